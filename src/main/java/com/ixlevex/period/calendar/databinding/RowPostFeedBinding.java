/*
 * Gives typed access to the row_post_feed layout and holds the PostFeed shown in that row. The
 * public delete icon and iconLayout card are exposed so the caller can attach click handling,
 * while setModel is left to a subclass. Instances come from the static inflate or bind methods.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(); those taking one are
 * deprecated.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;

public abstract class RowPostFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final CardView iconLayout;

  /**
   * Current post, null until setModel stores one; getModel returns it unchanged.
   */
  @Bindable
  protected PostFeed mModel;

  protected RowPostFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, CardView iconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.iconLayout = iconLayout;
  }

  public abstract void setModel(@Nullable PostFeed model);

  @Nullable
  public PostFeed getModel() {
    return mModel;
  }

  @NonNull
  public static RowPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the row is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPostFeedBinding>inflateInternal(inflater, R.layout.row_post_feed, root, attachToRoot, component);
  }

  @NonNull
  public static RowPostFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPostFeedBinding>inflateInternal(inflater, R.layout.row_post_feed, null, false, component);
  }

  @NonNull
  public static RowPostFeedBinding bind(@NonNull View view) {
    // The view must already have been inflated from row_post_feed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPostFeedBinding)bind(component, view, R.layout.row_post_feed);
  }
}
