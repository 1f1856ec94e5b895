/*
 * Declares the binding type for the row_news_feed layout: the like ImageView for callers, the
 * NewsItem model field and static factories. Inflate calls without a component use
 * DataBindingUtil's default component and reach inflateInternal with R.layout.row_news_feed. bind
 * casts the result of ViewDataBinding.bind for an existing view. The subclass supplies setModel
 * and the wiring of the views.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.forum.model.news.NewsItem;

/**
 * Binding for one news row: the NewsItem shown and its like button.
 */
public abstract class RowNewsFeedBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings slot 6. Unlike the delete button of the comment row,
   * this view is also bound, to either the plain or the filled like drawable.
   */
  @NonNull
  public final ImageView like;

  /**
   * A plain object, not observed: a change shows after setModel is called again.
   */
  @Bindable
  protected NewsItem mModel;

  protected RowNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView like) {
    super(_bindingComponent, _root, _localFieldCount);
    this.like = like;
  }

  public abstract void setModel(@Nullable NewsItem model);

  @Nullable
  public NewsItem getModel() {
    return mModel;
  }

  @NonNull
  public static RowNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a root while passing attachToRoot false lets the row size itself against that parent
    // without being inserted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewsFeedBinding>inflateInternal(inflater, R.layout.row_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout params are applied.
    return ViewDataBinding.<RowNewsFeedBinding>inflateInternal(inflater, R.layout.row_news_feed, null, false, component);
  }

  public static RowNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a row_news_feed layout, or the cast fails.
   */
  @Deprecated
  public static RowNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNewsFeedBinding)bind(component, view, R.layout.row_news_feed);
  }
}
