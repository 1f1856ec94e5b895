/*
 * Gives the forum no-reply screen typed access to six views of its layout through final fields,
 * which the concrete subclass's constructor sets once. The static factories all follow one path.
 * The overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins. Those twins either inflate activity_forum_no_reply through ViewDataBinding or cast the
 * binding that ViewDataBinding builds for an existing view.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.period.calendar.R;

/**
 * Binding for activity_forum_no_reply: the banner frames and the refreshable post list, with no
 * variables.
 */
public abstract class ActivityForumNoReplyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views arrive in field-name order, and ActivityForumNoReplyBindingImpl casts its slots 3, 1, 2,
   * 6, 5 and 4 to match. It passes 0 for _localFieldCount, since the layout observes nothing.
   */
  protected ActivityForumNoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ProgressBar progressBar, RecyclerView recyclerList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityForumNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityForumNoReplyBinding>inflateInternal(inflater, R.layout.activity_forum_no_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForumNoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<ActivityForumNoReplyBinding>inflateInternal(inflater, R.layout.activity_forum_no_reply, null, false, component);
  }

  public static ActivityForumNoReplyBinding bind(@NonNull View view) {
    // For a view already inflated from activity_forum_no_reply, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_forum_no_reply layout, or the cast fails.
   */
  @Deprecated
  public static ActivityForumNoReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForumNoReplyBinding)bind(component, view, R.layout.activity_forum_no_reply);
  }
}
