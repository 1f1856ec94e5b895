/*
 * Declares the drawer row's binding: it exposes the root LinearLayout as linMain and one bindable
 * DrawerRowModel. Static inflate and bind factories either take a binding component or fetch
 * DataBindingUtil's default one, and they pass the row_drawer_item layout id to the data binding
 * library. The concrete class implements setRowModel to push the model's values into the row's
 * views.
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
import com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel;

/**
 * Binding for row_drawer_item, one drawer entry showing a DrawerRowModel's icon and name.
 */
public abstract class RowDrawerItemBinding extends ViewDataBinding {
    /**
     * Public and final, the root layout is set once by the constructor for callers that need it
     * directly.
     */
    @NonNull
    public final LinearLayout linMain;

    /**
     * This holds the model last passed to setRowModel, and the Bindable mark ties it to the
     * rowModel property id.
     */
    @Bindable
    protected DrawerRowModel mRowModel;

    protected RowDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
    }

    /**
     * The implementation observes the given model so later whole-model changes redraw the row.
     */
    public abstract void setRowModel(@Nullable DrawerRowModel RowModel);

    @Nullable
    public DrawerRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Root provides layout params for the row, and the row is only added to root when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // The row is inflated with no parent and is not attached.
        return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, null, false, component);
    }

    public static RowDrawerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from row_drawer_item.
        return (RowDrawerItemBinding)bind(component, view, R.layout.row_drawer_item);
    }
}
