/*
 * Declares the typed binding for row_chart_report with no exposed views and a single bindable
 * ChartReportRowModel. The subclass's setRowModel writes mRowModel and schedules the text update,
 * and getRowModel returns the last value set, possibly null. Static inflate and bind overloads end
 * in inflateInternal or bind with R.layout.row_chart_report, using DataBindingUtil's default
 * component when none is given.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.chart.ChartReportRowModel;

/**
 * Binding for row_chart_report, one cycle of the chart report; it exposes no views, only the row
 * model.
 */
public abstract class RowChartReportBinding extends ViewDataBinding {
  @Bindable
  protected ChartReportRowModel mRowModel;

  /**
   * Only superclass state is set here; the text views are kept privately by the subclass.
   */
  protected RowChartReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null model is allowed; the next pass then sets each of the row's texts to null.
   */
  public abstract void setRowModel(@Nullable ChartReportRowModel rowModel);

  @Nullable
  public ChartReportRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChartReportBinding>inflateInternal(inflater, R.layout.row_chart_report, root, attachToRoot, component);
  }

  @NonNull
  public static RowChartReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root.
    return ViewDataBinding.<RowChartReportBinding>inflateInternal(inflater, R.layout.row_chart_report, null, false, component);
  }

  public static RowChartReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChartReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChartReportBinding)bind(component, view, R.layout.row_chart_report);
  }
}
