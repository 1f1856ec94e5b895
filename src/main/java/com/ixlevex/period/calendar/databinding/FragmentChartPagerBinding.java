/*
 * Declares the typed view holder for the chart pager layout: the included toolbar binding, two tab
 * containers, banner frames and a NonSwipeableViewPager, plus a bindable ChartPagerListModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_chart_pager, and both bind overloads end in ViewDataBinding.bind with that
 * layout id. The overloads that take no component argument pass DataBindingUtil's default
 * component. The concrete binding implements setModel.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel;
import com.ixlevex.period.calendar.appBase.utils.NonSwipeableViewPager;

public abstract class FragmentChartPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * This is a nested binding for the included toolbar layout, not a plain view. The concrete
   * binding registers it so the toolbar's pending work runs along with this binding's.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linMain;

  /**
   * Typed as LinearLayout containers, not TextViews.
   */
  @NonNull
  public final LinearLayout txtChart;

  @NonNull
  public final LinearLayout txtReport;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Holds the model last passed to setModel. It is null until then, and getModel returns it as it
   * is.
   */
  @Bindable
  protected ChartPagerListModel mModel;

  /**
   * The concrete subclass passes 2 local fields: one slot for the model and one for the included
   * toolbar binding.
   */
  protected FragmentChartPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ToolbarBindingBinding includedToolbar, LinearLayout linMain, LinearLayout txtChart,
      LinearLayout txtReport, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.includedToolbar = includedToolbar;
    this.linMain = linMain;
    this.txtChart = txtChart;
    this.txtReport = txtReport;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable ChartPagerListModel model);

  @Nullable
  public ChartPagerListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChartPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chart_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChartPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root can supply layout params, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentChartPagerBinding>inflateInternal(inflater, R.layout.fragment_chart_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chart_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChartPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentChartPagerBinding>inflateInternal(inflater, R.layout.fragment_chart_pager, null, false, component);
  }

  public static FragmentChartPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChartPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_chart_pager layout, or the cast to this
    // type can fail.
    return (FragmentChartPagerBinding)bind(component, view, R.layout.fragment_chart_pager);
  }
}
