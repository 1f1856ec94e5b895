/*
 * Exposes the icon image, container and title text of the row_custom_tab layout. It declares no
 * bindable variable, so it only holds view references that callers fill in themselves. The static
 * factories either inflate the layout or bind an existing view, and each one passes the
 * row_custom_tab id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public abstract class RowCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives the three views already located in the inflated tree and keeps them as final fields.
   */
  protected RowCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayout linMain, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.linMain = linMain;
    this.textTitle = textTitle;
  }

  @NonNull
  public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the row is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCustomTabBinding>inflateInternal(inflater, R.layout.row_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the row gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<RowCustomTabBinding>inflateInternal(inflater, R.layout.row_custom_tab, null, false, component);
  }

  @NonNull
  public static RowCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up or created from the row_custom_tab layout
    // id.
    return (RowCustomTabBinding)bind(component, view, R.layout.row_custom_tab);
  }
}
