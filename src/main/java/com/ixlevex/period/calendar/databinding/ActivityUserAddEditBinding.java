/*
 * Holds typed references to the views of the activity_user_add_edit layout, together with static
 * factories that create a binding for that layout. Callers either inflate the layout, with or
 * without a parent, or bind a view that is already inflated. Every route ends in ViewDataBinding's
 * internal inflate or bind with that layout id. Because the class is abstract with a protected
 * constructor, the returned object is a subclass instance whose constructor fills these final
 * fields once.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public abstract class ActivityUserAddEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final LinearLayout linEveryTime;

  @NonNull
  public final LinearLayout linFirstTime;

  @NonNull
  public final LinearLayout linLastPeriodDate;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNext;

  @NonNull
  public final LinearLayout linSubmit;

  @NonNull
  public final Spinner spinnerCycleLength;

  @NonNull
  public final Spinner spinnerLutealPhase;

  @NonNull
  public final Spinner spinnerPeriodLength;

  @NonNull
  public final TextView textLastPeriodDate;

  /**
   * Stores the view references handed in by a subclass after the layout's views are located.
   * _localFieldCount goes to ViewDataBinding as the number of fields it observes.
   */
  protected ActivityUserAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnCancel, Button btnSave, LinearLayout linBack,
      LinearLayout linEveryTime, LinearLayout linFirstTime, LinearLayout linLastPeriodDate,
      LinearLayout linMain, LinearLayout linNext, LinearLayout linSubmit,
      Spinner spinnerCycleLength, Spinner spinnerLutealPhase, Spinner spinnerPeriodLength,
      TextView textLastPeriodDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.linBack = linBack;
    this.linEveryTime = linEveryTime;
    this.linFirstTime = linFirstTime;
    this.linLastPeriodDate = linLastPeriodDate;
    this.linMain = linMain;
    this.linNext = linNext;
    this.linSubmit = linSubmit;
    this.spinnerCycleLength = spinnerCycleLength;
    this.spinnerLutealPhase = spinnerLutealPhase;
    this.spinnerPeriodLength = spinnerPeriodLength;
    this.textLastPeriodDate = textLastPeriodDate;
  }

  /**
   * Inflates with the default binding component. With attachToRoot true the new views are added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, always using layout activity_user_add_edit; the inflate
   * overloads that take a parent end here.
   */
  @NonNull
  @Deprecated
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAddEditBinding>inflateInternal(inflater, R.layout.activity_user_add_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAddEditBinding>inflateInternal(inflater, R.layout.activity_user_add_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityUserAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for view under layout id activity_user_add_edit and casts it to this type.
   */
  @Deprecated
  public static ActivityUserAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserAddEditBinding)bind(component, view, R.layout.activity_user_add_edit);
  }
}
