/*
 * Declares the typed binding for the app_bar_main layout and the static ways to obtain one. The
 * inflate overloads all end in inflateInternal with that layout, and the bind overloads attach to
 * a view that is already inflated. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

/**
 * Binding for app_bar_main: the included toolbar above the container the drawer screen puts its
 * fragments in.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * A nested binding, not a View; the included toolbar's widgets are reached through it.
     */
    @NonNull
    public final ToolbarBindingBinding includedToolbar;

    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
          FrameLayout frameContainer, ToolbarBindingBinding includedToolbar) {
        // The local field count comes from the caller; the superclass uses it to size its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.includedToolbar = includedToolbar;
    }

    /**
     * The layout declares no variables, so there is nothing to set; every id reports true, as in
     * the other variable-less bindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and the caller must attach the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent is given, so the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
    }

    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless the view is the root of an app_bar_main layout.
        return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
    }
}
