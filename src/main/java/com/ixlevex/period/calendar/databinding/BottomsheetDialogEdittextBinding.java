/*
 * Defines the binding type for the edit-text bottom sheet: it exposes the Cancel and Save buttons
 * and keeps a BottomSheetEditTextModel in a bindable field that subclasses fill through the
 * abstract setModel. getModel returns whatever was last stored, null until a model is set. Static
 * factories inflate bottomsheet_dialog_edittext or attach to an existing view, the component-less
 * forms forwarding with the default component.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel;

public abstract class BottomsheetDialogEdittextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @Bindable
  protected BottomSheetEditTextModel mModel;

  protected BottomsheetDialogEdittextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
  }

  /**
   * The subclass in this package stores the model, registers it for change events and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable BottomSheetEditTextModel Model);

  @Nullable
  public BottomSheetEditTextModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottomsheet_dialog_edittext; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BottomsheetDialogEdittextBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view.
    return ViewDataBinding.<BottomsheetDialogEdittextBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_edittext, null, false, component);
  }

  public static BottomsheetDialogEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogEdittextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from bottomsheet_dialog_edittext for the cast to succeed.
    return (BottomsheetDialogEdittextBinding)bind(component, view, R.layout.bottomsheet_dialog_edittext);
  }
}
