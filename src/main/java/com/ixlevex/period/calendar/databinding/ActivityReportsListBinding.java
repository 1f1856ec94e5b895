/*
 * Holds the view references for the activity_reports_list layout, including a nested toolbar
 * binding, and the static methods that inflate or bind that layout. The protected constructor
 * stores each argument once into a final field, in the order a subclass passes them. Each inflate
 * overload hands R.layout.activity_reports_list to ViewDataBinding.inflateInternal. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;

public abstract class ActivityReportsListBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount sizes the superclass table of observed objects; the view arguments must match
   * this parameter order.
   */
  protected ActivityReportsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBindingBinding includedToolbar, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReportsListBinding)ViewDataBinding.<ActivityReportsListBinding>inflateInternal(inflater, R.layout.activity_reports_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached.
    return (ActivityReportsListBinding)ViewDataBinding.<ActivityReportsListBinding>inflateInternal(inflater, R.layout.activity_reports_list, null, false, component);
  }

  public static ActivityReportsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_reports_list; nothing new is inflated.
    return (ActivityReportsListBinding)bind(component, view, R.layout.activity_reports_list);
  }
}
