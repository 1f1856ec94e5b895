/*
 * Holds references to the info description bottom sheet's views: a close button, a heading, two
 * title and description text pairs, and a LinearLayout. Static factories inflate
 * bottomsheet_dialog_info_description or bind an existing root view through the library, then cast
 * the instance it returns to this type. No variables or observables are declared, so nothing here
 * writes to the views; it only exposes them.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public abstract class BottomsheetDialogInfoDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final Button close;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title1Des;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title2Des;

    @NonNull
    public final LinearLayout title3View;

    /**
     * Every view arrives already resolved from the inflated layout and is stored once in a final
     * field. _localFieldCount is passed through to the superclass unchanged.
     */
    protected BottomsheetDialogInfoDescriptionBinding(Object _bindingComponent, View _root,
          int _localFieldCount, Button close, TextView title, TextView title1, TextView title1Des,
          TextView title2, TextView title2Des, LinearLayout title3View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.title = title;
        this.title1 = title1;
        this.title1Des = title1Des;
        this.title2 = title2;
        this.title2Des = title2Des;
        this.title3View = title3View;
    }

    @NonNull
    public static BottomsheetDialogInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetDialogInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root. When attachToRoot is false, or root is null, the returned
        // root view is not added to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_dialog_info_description, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetDialogInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetDialogInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root view to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_dialog_info_description, null, false, component);
    }

    public static BottomsheetDialogInfoDescriptionBinding bind(@NonNull View view) {
        // Delegates with the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetDialogInfoDescriptionBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Expects a root view of bottomsheet_dialog_info_description, and casts the library's
        // result to this type.
        return (BottomsheetDialogInfoDescriptionBinding)bind(component, view, R.layout.bottomsheet_dialog_info_description);
    }
}
