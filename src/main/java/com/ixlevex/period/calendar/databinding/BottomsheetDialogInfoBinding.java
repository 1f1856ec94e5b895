/*
 * Holds typed references to the four views of the info bottom sheet layout: a close button and
 * three ImageViews. Static factories either inflate bottomsheet_dialog_info or bind to an existing
 * view of it, and return the instance the library creates, cast to this type. It declares no
 * variables and no bind logic of its own.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public abstract class BottomsheetDialogInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button close;

    @NonNull
    public final ImageView infoFertile;

    @NonNull
    public final ImageView infoO;

    @NonNull
    public final ImageView infoPO;

    /**
     * The views arrive already resolved from the layout. _localFieldCount tells the superclass how
     * many observable slots to reserve.
     */
    protected BottomsheetDialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button close, ImageView infoFertile, ImageView infoO, ImageView infoPO) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.infoFertile = infoFertile;
        this.infoO = infoO;
        this.infoPO = infoPO;
    }

    @NonNull
    public static BottomsheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root. With a null root it is
        // not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_dialog_info, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // With no parent, the caller has to add the returned root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_dialog_info, null, false, component);
    }

    public static BottomsheetDialogInfoBinding bind(@NonNull View view) {
        // Forwards with the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetDialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from bottomsheet_dialog_info, and the result the library
        // returns is cast to this type.
        return (BottomsheetDialogInfoBinding)bind(component, view, R.layout.bottomsheet_dialog_info);
    }
}
