/*
 * Declares the typed binding for fragment_news, which holds its add-request card, progress bar,
 * list, swipe-refresh container and the included progress layout's binding. The inflate overloads
 * all reach inflateInternal with the fragment_news layout, either attached to a given parent or
 * detached. The bind overloads wrap a view already inflated from it, and overloads without a
 * component supply DataBindingUtil's default one.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.period.calendar.R;

/**
 * Binding for fragment_news; progressView is the binding of the included progressbar_layout, not
 * a plain view.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final CardView addReq;

  /**
   * A ProgressBar of this layout itself, apart from the included progressView binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The included progressbar_layout's own binding, not a View.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addReq, ProgressBar progressBar, ProgressbarLayoutBinding progressView,
      RecyclerView recyclerList, SwipeRefreshLayout swipeRefresh) {
    // The subclass supplies the local field count, which sizes the superclass's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addReq = addReq;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the view detached.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    // Delegates with the default component; the component-taking overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_news layout, or the cast fails.
   */
  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
