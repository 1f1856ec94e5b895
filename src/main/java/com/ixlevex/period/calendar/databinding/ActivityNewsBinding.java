/*
 * Declares the typed view fields and the NewsItem slot for activity_news, plus the static entry
 * points that inflate or bind that layout. The model setter and the rebinding are left to
 * ActivityNewsBindingImpl. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin. That twin gives
 * R.layout.activity_news to ViewDataBinding.inflateInternal or bind, which builds the concrete
 * binding and returns it under this type. The constructor only stores views the subclass has
 * already pulled out of its mapped array.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.forum.model.news.NewsItem;

/**
 * Binding for activity_news: one NewsItem shown with its like and share buttons, the banner frames
 * and the included progress layout.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {
  /**
   * Holds the ad banner; like frmMainBannerView and frmShimmer, it has no binding expression and
   * is exposed only for code to fill.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Its drawable follows the model's like state on each rebind, so code that sets an image
   * directly is overwritten by the next setModel.
   */
  @NonNull
  public final ImageView like;

  /**
   * The included progressbar_layout's own binding, not a View.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressView;

  @NonNull
  public final ImageView share;

  /**
   * A plain object, not observed: a change shows after setModel is called again.
   */
  @Bindable
  protected NewsItem mModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; ActivityNewsBindingImpl
   * passes 1, for progressView.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView like,
      ProgressbarLayoutBinding progressView, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.like = like;
    this.progressView = progressView;
    this.share = share;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views
   * change on the next frame, not during this call.
   */
  public abstract void setModel(@Nullable NewsItem model);

  @Nullable
  public NewsItem getModel() {
    // Returns the last object given to setModel, or null before the first call.
    return mModel;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes have no container to
    // resolve against until the caller attaches the view.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    // Reuses the binding already stored on the view's root tag if there is one, instead of mapping
    // the tree again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_news layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
