/*
 * Declares the typed view fields and the NoteListModel slot for activity_note_add_edit, along with
 * the static inflate and bind entry points for that layout. Subclasses provide setModel and the
 * rebinding. The overloads without a component pass the default component to their deprecated
 * twins. Those twins call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_note_add_edit and return the result as this type. The constructor only copies
 * the views it is given into the final fields.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.note.NoteListModel;

/**
 * Binding for activity_note_add_edit, shared by the note screen and the record filter screen;
 * includedToolbar is the nested binding of the included toolbar layout.
 */
public abstract class ActivityNoteAddEditBinding extends ViewDataBinding {
  /**
   * Banner container; like frmMainBannerView and frmShimmer it has no binding expression and is
   * filled from code.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * A binding, not a View: the toolbar's views are reached through its own fields, and its root
   * through getRoot().
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linMain;

  /**
   * The list of rows; its adapter and layout manager are set from code, not here.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Written only through the subclass's setModel; changing the object alone does not update the
   * views.
   */
  @Bindable
  protected NoteListModel mModel;

  /**
   * Arguments are matched by position, so two swapped FrameLayouts would compile and expose the
   * wrong view.
   */
  protected ActivityNoteAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ToolbarBindingBinding includedToolbar, LinearLayout linMain, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.includedToolbar = includedToolbar;
    this.linMain = linMain;
    this.recycler = recycler;
  }

  /**
   * Implemented in the subclass, which marks the model dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable NoteListModel model);

  @Nullable
  public NoteListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNoteAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // later.
    return ViewDataBinding.<ActivityNoteAddEditBinding>inflateInternal(inflater, R.layout.activity_note_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<ActivityNoteAddEditBinding>inflateInternal(inflater, R.layout.activity_note_add_edit, null, false, component);
  }

  public static ActivityNoteAddEditBinding bind(@NonNull View view) {
    // If the view's root already carries a binding, that binding is returned instead of mapping
    // the tree again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of an activity_note_add_edit layout.
    return (ActivityNoteAddEditBinding)bind(component, view, R.layout.activity_note_add_edit);
  }
}
