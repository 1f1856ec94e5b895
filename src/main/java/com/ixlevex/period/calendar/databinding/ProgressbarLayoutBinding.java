/*
 * Declares the typed binding for progressbar_layout, exposing one view, progressBarView, the
 * RelativeLayout root, and no variables. Overloads without a component delegate with
 * DataBindingUtil's default component, and the overloads that take one call inflateInternal or
 * bind with R.layout.progressbar_layout.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

/**
 * Binding for progressbar_layout, the loading overlay that the forum and news screens include;
 * they show and hide it through progressBarView.
 */
public abstract class ProgressbarLayoutBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; the subclass passes the root view as this argument.
     */
    @NonNull
    public final RelativeLayout progressBarView;

    protected ProgressbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RelativeLayout progressBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarView = progressBarView;
    }

    /**
     * With attachToRoot true the overlay is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressbarLayoutBinding>inflateInternal(inflater, R.layout.progressbar_layout, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment: the caller must add the returned root.
     */
    @NonNull
    public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<ProgressbarLayoutBinding>inflateInternal(inflater, R.layout.progressbar_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from progressbar_layout; the cast below fails for a view from
     * another layout.
     */
    public static ProgressbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProgressbarLayoutBinding)bind(component, view, R.layout.progressbar_layout);
    }
}
