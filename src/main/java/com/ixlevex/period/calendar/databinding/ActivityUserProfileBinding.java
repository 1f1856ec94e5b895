/*
 * Declares the profile screen's views and its UserModel as typed fields, and gives two ways to get
 * an instance: inflate activity_user_profile, or bind a root that is already inflated. The
 * concrete subclass fills these fields from the layout and implements setModel. The fields are
 * final, so an instance keeps the same views for its whole life. The overloads that take no
 * component pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.forum.model.UserModel;

/**
 * Binding for activity_user_profile: the UserModel's fields with their edit buttons, the counts
 * that open the user's lists, logout and account deletion.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bioEdit;

  @NonNull
  public final ImageView cityEdit;

  @NonNull
  public final ImageView emailEdit;

  /**
   * The included progressbar_layout's own binding, not a View.
   */
  @NonNull
  public final ProgressbarLayoutBinding includeProgress;

  @NonNull
  public final LinearLayout llDeleteAc;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView nameEdit;

  @NonNull
  public final ImageView phoneEdit;

  @NonNull
  public final LinearLayout totalBookmark;

  @NonNull
  public final LinearLayout totalComments;

  @NonNull
  public final LinearLayout totalPosts;

  @NonNull
  public final LinearLayout userGmail;

  /**
   * Observed: its notifyChange and property changes show on the next rebind.
   */
  @Bindable
  protected UserModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 2, one
   * for the model and one for the include.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bioEdit, ImageView cityEdit, ImageView emailEdit,
      ProgressbarLayoutBinding includeProgress, LinearLayout llDeleteAc, TextView logout,
      ImageView nameEdit, ImageView phoneEdit, LinearLayout totalBookmark,
      LinearLayout totalComments, LinearLayout totalPosts, LinearLayout userGmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioEdit = bioEdit;
    this.cityEdit = cityEdit;
    this.emailEdit = emailEdit;
    this.includeProgress = includeProgress;
    this.llDeleteAc = llDeleteAc;
    this.logout = logout;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.totalBookmark = totalBookmark;
    this.totalComments = totalComments;
    this.totalPosts = totalPosts;
    this.userGmail = userGmail;
  }

  /**
   * The subclass starts listening to the model before it stores it, then marks the model dirty and
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable UserModel model);

  @Nullable
  public UserModel getModel() {
    // This is null until setModel is called, and again after setModel(null).
    return mModel;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns its binding, typed
    // by the generic argument.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes have no container to apply to, and the
    // view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  public static ActivityUserProfileBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_user_profile; bind returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_user_profile layout, or the cast fails.
   */
  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
