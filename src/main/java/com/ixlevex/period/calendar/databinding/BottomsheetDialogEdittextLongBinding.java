/*
 * Defines the binding type for the long edit-text bottom sheet, exposing its Cancel and Save
 * buttons and a bindable BottomSheetEditTextModel that subclasses set through the abstract
 * setModel; getModel returns the stored model or null. Static factories inflate
 * bottomsheet_dialog_edittext_long or attach to an existing view, the component-less overloads
 * forwarding with the default component.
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

public abstract class BottomsheetDialogEdittextLongBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @Bindable
  protected BottomSheetEditTextModel mModel;

  protected BottomsheetDialogEdittextLongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
  }

  /**
   * Subclasses decide how a new or null model is stored and how the views are refreshed.
   */
  public abstract void setModel(@Nullable BottomSheetEditTextModel Model);

  @Nullable
  public BottomSheetEditTextModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetDialogEdittextLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogEdittextLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDialogEdittextLongBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_edittext_long, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogEdittextLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogEdittextLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<BottomsheetDialogEdittextLongBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_edittext_long, null, false, component);
  }

  public static BottomsheetDialogEdittextLongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogEdittextLongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from bottomsheet_dialog_edittext_long for the cast to this type to
    // succeed.
    return (BottomsheetDialogEdittextLongBinding)bind(component, view, R.layout.bottomsheet_dialog_edittext_long);
  }
}
