/*
 * Offers only static factories for the row_empty layout. The two inflate overloads and the bind
 * method without a component fetch DataBindingUtil's default component and delegate to overloads
 * that pass the layout id to the data binding library. The binding declares no variables or view
 * fields, so what callers get from it is the root view.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

/**
 * Binding for row_empty, the empty row the notes list shows in place of a note; it has no views
 * of its own.
 */
public abstract class RowEmptyBinding extends ViewDataBinding {
    /**
     * With no observed fields, there is nothing here but the call to the superclass.
     */
    protected RowEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Root only lends layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowEmptyBinding>inflateInternal(inflater, R.layout.row_empty, root, attachToRoot, component);
    }

    @NonNull
    public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent is passed, so the row is returned unattached.
        return ViewDataBinding.<RowEmptyBinding>inflateInternal(inflater, R.layout.row_empty, null, false, component);
    }

    public static RowEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs a view that was inflated from row_empty.
        return (RowEmptyBinding)bind(component, view, R.layout.row_empty);
    }
}
