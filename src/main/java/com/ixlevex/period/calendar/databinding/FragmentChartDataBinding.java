/*
 * Declares the typed view holder for the chart-data layout. Each final field exposes one view from
 * that layout, and mModel holds the ChartPagerListModel that the layout reads. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_chart_data, and both
 * bind overloads end in ViewDataBinding.bind with that layout id. The overloads that take no
 * component argument pass DataBindingUtil's default component. The concrete binding implements
 * setModel, which stores the model that getModel returns.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel;

/**
 * The view fields are assigned once in the constructor from views the subclass picks out of the
 * inflated hierarchy, and they are marked non-null for the binding's lifetime.
 */
public abstract class FragmentChartDataBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardNative;

  @NonNull
  public final BarChart chartPeriod;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final View shimmerLayout;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtWeight;

  /**
   * Holds the model last passed to setModel. It starts as null, so getModel returns null until a
   * model is set.
   */
  @Bindable
  protected ChartPagerListModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The concrete
   * subclass passes 1, the single slot that watches the model.
   */
  protected FragmentChartDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardNative, BarChart chartPeriod, FrameLayout flAdPlaceHolder, LinearLayout linMain,
      LinearLayout linRoot, LineChart lineChart, NestedScrollView scrollRoot, View shimmerLayout,
      TextView txtTemperature, TextView txtWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNative = cardNative;
    this.chartPeriod = chartPeriod;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.lineChart = lineChart;
    this.scrollRoot = scrollRoot;
    this.shimmerLayout = shimmerLayout;
    this.txtTemperature = txtTemperature;
    this.txtWeight = txtWeight;
  }

  /**
   * The implementation stores the model, registers it for change callbacks and requests a rebind.
   * Passing null leaves the views styled as if isWeightChart were false.
   */
  public abstract void setModel(@Nullable ChartPagerListModel model);

  @Nullable
  public ChartPagerListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chart_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root can supply layout params even when attachToRoot is false, and
    // the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentChartDataBinding>inflateInternal(inflater, R.layout.fragment_chart_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chart_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentChartDataBinding>inflateInternal(inflater, R.layout.fragment_chart_data, null, false, component);
  }

  public static FragmentChartDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChartDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_chart_data layout. The cast relies on
    // ViewDataBinding.bind returning this binding type for that layout id.
    return (FragmentChartDataBinding)bind(component, view, R.layout.fragment_chart_data);
  }
}
