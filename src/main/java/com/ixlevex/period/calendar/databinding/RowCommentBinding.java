/*
 * Declares the typed binding for row_comment: four views exposed as final fields for the caller to
 * use, and one bindable CommentFeed. The subclass supplies the views through the constructor and
 * implements setModel, which records the feed and triggers the rebind that fills the row; getModel
 * returns the last feed set. Static inflate and bind overloads end in inflateInternal or bind with
 * R.layout.row_comment, using DataBindingUtil's default component when none is passed.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.forum.model.comments.CommentFeed;

/**
 * Binding for one comment row of a post: the author's picture, reply, like and more buttons, and
 * the CommentFeed shown.
 */
public abstract class RowCommentBinding extends ViewDataBinding {
  /**
   * Its image is set on each pass from the feed's like state; more, reply and userProfile get no
   * data from the feed.
   */
  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView reply;

  @NonNull
  public final CardView userProfile;

  /**
   * A plain object, not observed: a change shows after setModel is called again.
   */
  @Bindable
  protected CommentFeed mModel;

  /**
   * The four views are stored once in final fields and never reassigned.
   */
  protected RowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView like, ImageView more, TextView reply, CardView userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.like = like;
    this.more = more;
    this.reply = reply;
    this.userProfile = userProfile;
  }

  /**
   * null is allowed; the next pass then sets the texts to null and shows the initial-letter view
   * instead of the photo.
   */
  public abstract void setModel(@Nullable CommentFeed model);

  @Nullable
  public CommentFeed getModel() {
    return mModel;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, null, false, component);
  }

  public static RowCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a row_comment layout, or the cast fails.
   */
  @Deprecated
  public static RowCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCommentBinding)bind(component, view, R.layout.row_comment);
  }
}
