/*
 * Declares the binding type for the row_login_user_comment layout: the delete button callers
 * reach, the CommentFeed model field and static factories. The inflate and bind calls without a
 * component pass DataBindingUtil's default component on to the deprecated variants. Those reach
 * inflateInternal, or ViewDataBinding.bind, with R.layout.row_login_user_comment. setModel is left
 * abstract: the subclass stores the model and schedules the rebind.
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
import com.ixlevex.period.calendar.forum.model.comments.CommentFeed;

/**
 * Binding for one row of the user's comments list: the post's subject, the comment and its
 * delete button.
 */
public abstract class RowLoginUserCommentBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass from slot 4 of its bindings array. No expression binds it, so the
   * row's code only reaches it through this field.
   */
  @NonNull
  public final ImageView delete;

  /**
   * A plain object, not observed: a change shows after setModel is called again.
   */
  @Bindable
  protected CommentFeed mModel;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected RowLoginUserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  public abstract void setModel(@Nullable CommentFeed model);

  @Nullable
  public CommentFeed getModel() {
    return mModel;
  }

  @NonNull
  public static RowLoginUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the row takes root's layout params but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoginUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLoginUserCommentBinding>inflateInternal(inflater, R.layout.row_login_user_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoginUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoginUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<RowLoginUserCommentBinding>inflateInternal(inflater, R.layout.row_login_user_comment, null, false, component);
  }

  public static RowLoginUserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a row_login_user_comment layout, or the cast fails.
   */
  @Deprecated
  public static RowLoginUserCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLoginUserCommentBinding)bind(component, view, R.layout.row_login_user_comment);
  }
}
