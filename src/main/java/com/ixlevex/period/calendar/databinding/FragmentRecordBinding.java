/*
 * Exposes the views of the fragment_record layout together with one bindable RecordListModel. An
 * included toolbar arrives as its own binding object, while the banner frames, the linear
 * containers and the list are plain views. Instances come from the inflate or bind overloads,
 * which all end in the library's inflateInternal or bind with R.layout.fragment_record. The
 * subclass supplies the views through the protected constructor and implements setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.record.RecordListModel;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Binding of an included layout, not a View; its own views are reached through it.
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
   * Stays null until setModel is called, and getModel returns it unchanged.
   */
  @Bindable
  protected RecordListModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ToolbarBindingBinding includedToolbar, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.includedToolbar = includedToolbar;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  /**
   * Left to the subclass, which decides how a new model is observed and rebound.
   */
  public abstract void setModel(@Nullable RecordListModel model);

  @Nullable
  public RecordListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is returned detached.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    // Returns the binding already attached to a fragment_record view, or creates one if none
    // exists yet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
