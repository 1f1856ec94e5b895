/*
 * Holds typed references to the two-button alert layout's title, description, and OK and Cancel
 * buttons, assigned once in the constructor. Static factories inflate alert_dialog_two_button or
 * attach to an existing view; the overloads without a component use the default one and forward to
 * the deprecated component-taking overloads, which call the ViewDataBinding helpers with this
 * layout id.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  protected AlertDialogTwoButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOk, TextView txtDec, TextView txtTitle) {
    // Each field is final and assigned here once, after the superclass is set up with the root and
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogTwoButtonBinding>inflateInternal(inflater, R.layout.alert_dialog_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached view without parent layout parameters.
    return ViewDataBinding.<AlertDialogTwoButtonBinding>inflateInternal(inflater, R.layout.alert_dialog_two_button, null, false, component);
  }

  public static AlertDialogTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from alert_dialog_two_button; a view from another layout
    // fails the cast.
    return (AlertDialogTwoButtonBinding)bind(component, view, R.layout.alert_dialog_two_button);
  }
}
