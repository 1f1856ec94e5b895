/*
 * Holds typed references to the login dialog's views: three text views, an error text view, a
 * cancel LinearLayout, a CheckBox and a CardView. Static factories inflate dialog_user_login, or
 * bind an existing root view, through the library and cast the instance it returns to this type.
 * No variables or observable properties are declared, so the class only exposes views for callers
 * to wire up.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public abstract class DialogUserLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView TxtLogIn;

    @NonNull
    public final TextView TxtLogInDesc;

    @NonNull
    public final TextView TxtTerms;

    @NonNull
    public final TextView error;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final CheckBox llCheck;

    @NonNull
    public final CardView llSignIn;

    /**
     * Each view is resolved by the library from the inflated layout before this runs, and stored
     * once in a final field. The local field count goes to the superclass as given.
     */
    protected DialogUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView TxtLogIn, TextView TxtLogInDesc, TextView TxtTerms, TextView error,
          LinearLayout llCancel, CheckBox llCheck, CardView llSignIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TxtLogIn = TxtLogIn;
        this.TxtLogInDesc = TxtLogInDesc;
        this.TxtTerms = TxtTerms;
        this.error = error;
        this.llCancel = llCancel;
        this.llCheck = llCheck;
        this.llSignIn = llSignIn;
    }

    @NonNull
    public static DialogUserLoginBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserLoginBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root. The returned root view is attached only when attachToRoot is true
        // and root is non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_login, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserLoginBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null parent and false mean the caller must add the returned root view to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_login, null, false, component);
    }

    public static DialogUserLoginBinding bind(@NonNull View view) {
        // Forwards with the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of dialog_user_login, and the result is cast to this
        // type.
        return (DialogUserLoginBinding)bind(component, view, R.layout.dialog_user_login);
    }
}
