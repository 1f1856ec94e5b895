/*
 * Declares the typed binding for row_note_child_selection. It exposes the background ImageView,
 * the root LinearLayout and a NoteRowModelChild variable. The static factories inflate or bind
 * that layout through ViewDataBinding and cast the result to this type. The concrete subclass
 * implements setRowModel and the per-view updates. A caller inflates or binds once per row and
 * then sets a model, and the values are applied on the next binding pass.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelChild;

public abstract class RowNoteChildSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected NoteRowModelChild mRowModel;

  protected RowNoteChildSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.linMain = linMain;
  }

  public abstract void setRowModel(@Nullable NoteRowModelChild RowModel);

  @Nullable
  public NoteRowModelChild getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowNoteChildSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that have no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteChildSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNoteChildSelectionBinding>inflateInternal(inflater, R.layout.row_note_child_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteChildSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteChildSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach inflate the row detached, leaving insertion to the
    // caller.
    return ViewDataBinding.<RowNoteChildSelectionBinding>inflateInternal(inflater, R.layout.row_note_child_selection, null, false, component);
  }

  @NonNull
  public static RowNoteChildSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteChildSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_note_child_selection.
    return (RowNoteChildSelectionBinding)bind(component, view, R.layout.row_note_child_selection);
  }
}
