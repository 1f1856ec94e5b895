/*
 * Declares the typed view holder for the restore dialog layout: six final fields expose its title,
 * description, three button views and button row, set once by the constructor. Static factories
 * either inflate alert_dialog_restore or attach to a view already inflated from it. Each shorter
 * overload fills in the default binding component and forwards to the deprecated overload that
 * takes one, which calls the ViewDataBinding inflate or bind helper with this layout id.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public abstract class AlertDialogRestoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnMerge;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected, so instances come from a subclass; _localFieldCount tells the superclass how many
   * observable fields to track.
   */
  protected AlertDialogRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete, TextView btnMerge, LinearLayout linButton,
      TextView txtDec, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnMerge = btnMerge;
    this.linButton = linButton;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogRestoreBinding>inflateInternal(inflater, R.layout.alert_dialog_restore, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<AlertDialogRestoreBinding>inflateInternal(inflater, R.layout.alert_dialog_restore, null, false, component);
  }

  public static AlertDialogRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from alert_dialog_restore for the cast to this type to succeed.
    return (AlertDialogRestoreBinding)bind(component, view, R.layout.alert_dialog_restore);
  }
}
