/*
 * Declares the typed binding for row_note_notes_parent_selection. It exposes the header
 * LinearLayout and a NoteRowModelParent variable. The static factories inflate or bind that layout
 * through ViewDataBinding and cast the result. The subclass implements setRowModel and writes the
 * title, the notes and an arrow image from the model. Callers inflate once per row and then set
 * the model, and the values are applied on the next binding pass.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelParent;

public abstract class RowNoteNotesParentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linHeader;

  @Bindable
  protected NoteRowModelParent mRowModel;

  protected RowNoteNotesParentSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linHeader = linHeader;
  }

  public abstract void setRowModel(@Nullable NoteRowModelParent RowModel);

  @Nullable
  public NoteRowModelParent getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowNoteNotesParentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers without a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteNotesParentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNoteNotesParentSelectionBinding>inflateInternal(inflater, R.layout.row_note_notes_parent_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteNotesParentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteNotesParentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attach false.
    return ViewDataBinding.<RowNoteNotesParentSelectionBinding>inflateInternal(inflater, R.layout.row_note_notes_parent_selection, null, false, component);
  }

  @NonNull
  public static RowNoteNotesParentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteNotesParentSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from row_note_notes_parent_selection.
    return (RowNoteNotesParentSelectionBinding)bind(component, view, R.layout.row_note_notes_parent_selection);
  }
}
