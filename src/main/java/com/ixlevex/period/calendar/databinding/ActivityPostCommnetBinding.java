/*
 * Declares the view references for the activity_post_commnet layout and the static entry points
 * that inflate or bind it. Every field is final and is set once by the protected constructor,
 * which a subclass calls with views it has pulled from the layout. progressView is itself a nested
 * binding for an included layout. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind attaches to a view tree that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;

public abstract class ActivityPostCommnetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout bottomCommnetView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView closeTag;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView postComment;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding object, not a plain view; its own views and pending state are reached through
   * it.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final LinearLayout tagAttachView;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView textLetter;

  /**
   * _localFieldCount sizes the superclass table of observed objects; the view arguments are stored
   * in the order given, so a subclass must pass them in exactly this order.
   */
  protected ActivityPostCommnetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, LinearLayout bottomCommnetView, LinearLayout bottomView,
      ImageView closeTag, EditText commentText, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView postComment, ProgressBar progressBar,
      ProgressbarLayoutBinding progressView, RecyclerView recyclerList, LinearLayout tagAttachView,
      TextView tagName, TextView textLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bottomCommnetView = bottomCommnetView;
    this.bottomView = bottomView;
    this.closeTag = closeTag;
    this.commentText = commentText;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.postComment = postComment;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerList = recyclerList;
    this.tagAttachView = tagAttachView;
    this.tagName = tagName;
    this.textLetter = textLetter;
  }

  @NonNull
  public static ActivityPostCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for R.layout.activity_post_commnet to this
    // type.
    return (ActivityPostCommnetBinding)ViewDataBinding.<ActivityPostCommnetBinding>inflateInternal(inflater, R.layout.activity_post_commnet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostCommnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree is left detached and gets
    // no parent layout parameters.
    return (ActivityPostCommnetBinding)ViewDataBinding.<ActivityPostCommnetBinding>inflateInternal(inflater, R.layout.activity_post_commnet, null, false, component);
  }

  public static ActivityPostCommnetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostCommnetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that must already come from activity_post_commnet; nothing is inflated
    // here.
    return (ActivityPostCommnetBinding)bind(component, view, R.layout.activity_post_commnet);
  }
}
