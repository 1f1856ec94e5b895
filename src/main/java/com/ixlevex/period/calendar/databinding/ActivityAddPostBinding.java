/*
 * Gives the add-post screen typed access to its views through final fields, which the concrete
 * subclass fills once in its constructor. The static factories either inflate activity_add_post or
 * attach to a view already inflated from it. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil's default component, and those hand the layout id to
 * ViewDataBinding, which creates the binding registered for that layout.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

/**
 * Binding for activity_add_post: the subject and message fields, the post button and the included
 * progress layout.
 */
public abstract class ActivityAddPostBinding extends ViewDataBinding {
  /**
   * The included progressbar_layout's own binding, not a View.
   */
  @NonNull
  public final ProgressbarLayoutBinding includeProgress;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button post;

  @NonNull
  public final EditText subject;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks;
   * ActivityAddPostBindingImpl passes 1, for the included progress binding.
   */
  protected ActivityAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressbarLayoutBinding includeProgress, EditText message, Button post, EditText subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProgress = includeProgress;
    this.message = message;
    this.post = post;
    this.subject = subject;
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies the layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied to the root view.
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, null, false, component);
  }

  public static ActivityAddPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_add_post layout, or the cast fails.
   */
  @Deprecated
  public static ActivityAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPostBinding)bind(component, view, R.layout.activity_add_post);
  }
}
