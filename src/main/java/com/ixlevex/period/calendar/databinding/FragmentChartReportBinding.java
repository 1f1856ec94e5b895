/*
 * Gives typed access to the views of the fragment_chart_report layout and holds two bindable
 * variables, a chart model and an app preference object. Callers get an instance from one of the
 * inflate overloads, or from bind on an existing view. Every overload ends in the library's
 * inflateInternal or bind with the same layout id. The concrete subclass fills the final view
 * fields through the protected constructor and decides how the setters mark bindings dirty.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel;

public abstract class FragmentChartReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardNative;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View shimmerLayout;

  /**
   * Stays null until setModel is called, and getModel returns it unchanged.
   */
  @Bindable
  protected ChartPagerListModel mModel;

  @Bindable
  protected AppPref mAppPref;

  /**
   * Receives views the subclass has already located, and _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected FragmentChartReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardNative, FrameLayout flAdPlaceHolder, LinearLayout linMain,
      RecyclerView recycler, View shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNative = cardNative;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.linMain = linMain;
    this.recycler = recycler;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Abstract so the subclass can register the model for change events and schedule a rebind, which
   * a plain field write would not do.
   */
  public abstract void setModel(@Nullable ChartPagerListModel model);

  @Nullable
  public ChartPagerListModel getModel() {
    return mModel;
  }

  public abstract void setAppPref(@Nullable AppPref appPref);

  @Nullable
  public AppPref getAppPref() {
    return mAppPref;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit binding component.
    return ViewDataBinding.<FragmentChartReportBinding>inflateInternal(inflater, R.layout.fragment_chart_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<FragmentChartReportBinding>inflateInternal(inflater, R.layout.fragment_chart_report, null, false, component);
  }

  public static FragmentChartReportBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, or creates one for fragment_chart_report.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChartReportBinding)bind(component, view, R.layout.fragment_chart_report);
  }
}
