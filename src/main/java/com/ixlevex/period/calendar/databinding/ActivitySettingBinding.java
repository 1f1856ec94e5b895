/*
 * Declares the typed views of activity_setting together with a SettingModel slot and the static
 * entry points that inflate or bind the layout. The fields cover the setting rows, the lock icon,
 * the reminder switch, two pairs of unit labels (Celsius and Fahrenheit, kg and lb), the banner
 * frames and the included toolbar. The overloads without a component pass the default component to
 * their deprecated twins. Those twins call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_setting. Subclasses provide setModel and any rebinding.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.setting.SettingModel;

/**
 * Binding for activity_setting. It carries a SettingModel variable for the unit toggles and the
 * reminder switch, and the included toolbar's binding.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  /**
   * Tappable row; its click handler is set from code, like the other card fields.
   */
  @NonNull
  public final LinearLayout cardPeriodSetting;

  @NonNull
  public final LinearLayout cardProVersion;

  @NonNull
  public final LinearLayout cardSysLock;

  @NonNull
  public final LinearLayout cardViewClearAllData;

  /**
   * The only row typed as CardView; the other rows are LinearLayouts, so code that handles them
   * together cannot share a type beyond View.
   */
  @NonNull
  public final CardView cardViewTakeBackup;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Icon inside the system lock row; what it shows is set from code.
   */
  @NonNull
  public final ImageView imgSysLock;

  /**
   * A nested binding, not a View: toolbar views are reached through its fields, its root through
   * getRoot().
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  /**
   * A SwitchCompat: its checked state and listener are set from code unless the subclass binds
   * them from the model.
   */
  @NonNull
  public final SwitchCompat reminder;

  /**
   * Scroll container of the page.
   */
  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * One of a pair with txtFer; each pair stands for the two choices of one unit.
   */
  @NonNull
  public final TextView txtCels;

  @NonNull
  public final TextView txtFer;

  /**
   * One of a pair with txtKg.
   */
  @NonNull
  public final TextView txtKg;

  @NonNull
  public final TextView txtLb;

  /**
   * Written only through the subclass's setModel; editing the object alone does not update the
   * views.
   */
  @Bindable
  protected SettingModel mModel;

  /**
   * Eighteen view arguments are matched by position. Several neighbours share a type (five
   * LinearLayouts, four TextViews), so a swap would compile and quietly expose the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, LinearLayout cardPeriodSetting, LinearLayout cardProVersion,
      LinearLayout cardSysLock, LinearLayout cardViewClearAllData, CardView cardViewTakeBackup,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgSysLock,
      ToolbarBindingBinding includedToolbar, LinearLayout linMain, LinearLayout linRoot,
      SwitchCompat reminder, NestedScrollView scrollRoot, TextView txtCels, TextView txtFer,
      TextView txtKg, TextView txtLb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cardPeriodSetting = cardPeriodSetting;
    this.cardProVersion = cardProVersion;
    this.cardSysLock = cardSysLock;
    this.cardViewClearAllData = cardViewClearAllData;
    this.cardViewTakeBackup = cardViewTakeBackup;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgSysLock = imgSysLock;
    this.includedToolbar = includedToolbar;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.reminder = reminder;
    this.scrollRoot = scrollRoot;
    this.txtCels = txtCels;
    this.txtFer = txtFer;
    this.txtKg = txtKg;
    this.txtLb = txtLb;
  }

  /**
   * Implemented in the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable SettingModel Model);

  @Nullable
  public SettingModel getModel() {
    // Null until setModel is first called.
    return mModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have no container to resolve against.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view's root if there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of an activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
