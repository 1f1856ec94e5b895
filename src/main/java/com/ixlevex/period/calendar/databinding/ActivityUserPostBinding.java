/*
 * Declares the typed views of activity_user_post: an empty-state text, a progress bar, the
 * included progress layout's binding, the list and its swipe-to-refresh container. It also has the
 * static entry points to inflate or bind the layout. The layout has no variables. The overloads
 * without a component pass the default component to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_user_post.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.period.calendar.R;

/**
 * Binding for activity_user_post, shared by the user's posts, comments and bookmarks lists.
 */
public abstract class ActivityUserPostBinding extends ViewDataBinding {
  /**
   * Empty-state text, toggled from code when the list has nothing to show.
   */
  @NonNull
  public final TextView notFound;

  /**
   * A plain ProgressBar, separate from the included progressView layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The included progressbar_layout's own binding, not a View.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressView;

  /**
   * Sits inside swipeRefresh; its adapter and scrolling are handled from code.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Its refreshing state and listener are set from code; no expression drives them.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Arguments are matched by position, and the included progressView comes in as a binding, not a
   * View.
   */
  protected ActivityUserPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notFound, ProgressBar progressBar, ProgressbarLayoutBinding progressView,
      RecyclerView recyclerList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notFound = notFound;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPostBinding>inflateInternal(inflater, R.layout.activity_user_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, for a caller that will set getRoot() as its content view.
    return ViewDataBinding.<ActivityUserPostBinding>inflateInternal(inflater, R.layout.activity_user_post, null, false, component);
  }

  public static ActivityUserPostBinding bind(@NonNull View view) {
    // Returns the binding stored on the view's root tag if there is one, instead of mapping again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_user_post layout, or the cast fails.
   */
  @Deprecated
  public static ActivityUserPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserPostBinding)bind(component, view, R.layout.activity_user_post);
  }
}
