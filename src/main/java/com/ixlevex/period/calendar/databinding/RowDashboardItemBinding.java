/*
 * Exposes the icon image and container of the row_dashboard_item layout together with a bound
 * DrawerRowModel. The static factories inflate that layout or bind an existing view, and each one
 * routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the row_dashboard_item
 * id. The model is set only through the abstract setRowModel, and getRowModel reads back the
 * stored field.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel;

public abstract class RowDashboardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linMain;

  /**
   * The last model given to setRowModel, returned as is by getRowModel; it is null until one is
   * set.
   */
  @Bindable
  protected DrawerRowModel mRowModel;

  protected RowDashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.linMain = linMain;
  }

  /**
   * The implementation stores the model here and schedules a rebind of the icon and name.
   */
  public abstract void setRowModel(@Nullable DrawerRowModel rowModel);

  @Nullable
  public DrawerRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Default-component variants end here; attachToRoot decides whether the card is added to root.
    return ViewDataBinding.<RowDashboardItemBinding>inflateInternal(inflater, R.layout.row_dashboard_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<RowDashboardItemBinding>inflateInternal(inflater, R.layout.row_dashboard_item, null, false, component);
  }

  @NonNull
  public static RowDashboardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDashboardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library finds or creates for this view under row_dashboard_item.
    return (RowDashboardItemBinding)bind(component, view, R.layout.row_dashboard_item);
  }
}
