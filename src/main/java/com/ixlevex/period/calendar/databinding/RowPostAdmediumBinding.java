/*
 * Gives typed access to the row_post_admedium layout, whose only named view is the FrameLayout
 * adViewContainer. The layout declares no variables, so the class only wraps views. Callers obtain
 * it through the static inflate or bind methods and put content into adViewContainer themselves.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(); those taking a
 * component are deprecated.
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

public abstract class RowPostAdmediumBinding extends ViewDataBinding {
  /**
   * Empty container that the caller fills; the subclass passes bindings[0] here, so it is also the
   * layout's root view.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  protected RowPostAdmediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
  }

  @NonNull
  public static RowPostAdmediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the row is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostAdmediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPostAdmediumBinding>inflateInternal(inflater, R.layout.row_post_admedium, root, attachToRoot, component);
  }

  @NonNull
  public static RowPostAdmediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, leaving the caller to add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostAdmediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPostAdmediumBinding>inflateInternal(inflater, R.layout.row_post_admedium, null, false, component);
  }

  @NonNull
  public static RowPostAdmediumBinding bind(@NonNull View view) {
    // The view must already have been inflated from row_post_admedium.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostAdmediumBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPostAdmediumBinding)bind(component, view, R.layout.row_post_admedium);
  }
}
