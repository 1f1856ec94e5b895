/*
 * Gives typed access to the row_post_comment layout and holds the PostFeed it displays. The public
 * fields expose the action icons and the profile card so the caller can attach listeners, while
 * the subclass fills text and images from the model. Callers create an instance through a static
 * inflate or bind method and then call setModel. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); those taking one are deprecated.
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

public abstract class RowPostCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookMark;

  @NonNull
  public final ImageView deletePost;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView markAsSpam;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final CardView userProfile;

  /**
   * Current post, null until setModel runs; getModel returns it as is.
   */
  @Bindable
  protected PostFeed mModel;

  protected RowPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookMark, ImageView deletePost, ImageView like, ImageView markAsSpam,
      ImageView sort, CardView userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMark = bookMark;
    this.deletePost = deletePost;
    this.like = like;
    this.markAsSpam = markAsSpam;
    this.sort = sort;
    this.userProfile = userProfile;
  }

  /**
   * The subclass stores the model and schedules a rebind without observing it, so later edits to
   * the same PostFeed object appear only after setModel is called again or the binding is
   * invalidated.
   */
  public abstract void setModel(@Nullable PostFeed model);

  @Nullable
  public PostFeed getModel() {
    return mModel;
  }

  @NonNull
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPostCommentBinding>inflateInternal(inflater, R.layout.row_post_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPostCommentBinding>inflateInternal(inflater, R.layout.row_post_comment, null, false, component);
  }

  @NonNull
  public static RowPostCommentBinding bind(@NonNull View view) {
    // The view must already have been inflated from row_post_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPostCommentBinding)bind(component, view, R.layout.row_post_comment);
  }
}
