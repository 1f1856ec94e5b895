/*
 * Declares the binding for the row_selection_item layout. It exposes the main linear layout and
 * holds the bindable SelectionRowModel that a concrete subclass shows. The static inflate and bind
 * methods inflate that layout or attach to an existing view, and return the result typed as this
 * class.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.selection.SelectionRowModel;

public abstract class RowSelectionItemBinding extends ViewDataBinding {

    public final LinearLayout linMain;

    @Bindable
    protected SelectionRowModel mRowModel;

    /**
     * Stores the view the subclass has already found, so callers can reach it directly.
     */
    protected RowSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
    }

    public abstract void setRowModel(@Nullable SelectionRowModel rowModel);

    public SelectionRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When the caller supplies no component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.row_selection_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is created with no parent and is not attached, so the caller must add it.
        return inflateInternal(inflater, R.layout.row_selection_item, null, false, component);
    }

    @NonNull
    public static RowSelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of a row_selection_item layout.
        return (RowSelectionItemBinding) bind(component, view, R.layout.row_selection_item);
    }
}
