/*
 * Declares the update-profile dialog's views together with a bindable String model. setModel is
 * left abstract, so the implementing class can mark the change and schedule a rebind. getModel
 * returns the last stored string, which is null until one is set. Static factories inflate
 * dialog_update_profile, or bind an existing root view, through the library and return the result
 * as this type.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public abstract class DialogUpdateProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final EditText text;

    @NonNull
    public final TextView titie;

    /**
     * Written only by the subclass's setModel, before the change is announced, so getModel already
     * sees the new value while listeners are notified.
     */
    @Bindable
    protected String mModel;

    protected DialogUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView btnCancel, TextView btnOk, EditText text, TextView titie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.text = text;
        this.titie = titie;
    }

    @Nullable
    public String getModel() {
        return mModel;
    }

    /**
     * An implementation is expected to store the value in mModel and request a rebind, so that the
     * text field shows it.
     */
    public abstract void setModel(@Nullable String Model);

    @NonNull
    public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type of inflateInternal. Whether the root is
        // attached depends on attachToRoot and a non-null root.
        return ViewDataBinding.<DialogUpdateProfileBinding>inflateInternal(inflater, R.layout.dialog_update_profile, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with a null parent and false, so the caller attaches the returned root view
        // itself.
        return ViewDataBinding.<DialogUpdateProfileBinding>inflateInternal(inflater, R.layout.dialog_update_profile, null, false, component);
    }

    public static DialogUpdateProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, and the view is expected to be the root of
        // dialog_update_profile.
        return (DialogUpdateProfileBinding)bind(component, view, R.layout.dialog_update_profile);
    }
}
