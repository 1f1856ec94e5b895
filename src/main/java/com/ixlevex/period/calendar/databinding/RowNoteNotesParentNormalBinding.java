/*
 * Declares the typed binding for row_note_notes_parent_normal. It exposes only the root
 * LinearLayout and declares no model variable. The static inflate overloads pass the layout id to
 * ViewDataBinding and cast the result, and the two-argument forms default the parent to null and
 * attach to false. bind wraps a view already inflated from this layout. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public abstract class RowNoteNotesParentNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  protected RowNoteNotesParentNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
  }

  @NonNull
  public static RowNoteNotesParentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteNotesParentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNoteNotesParentNormalBinding>inflateInternal(inflater, R.layout.row_note_notes_parent_normal, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteNotesParentNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteNotesParentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, since the parent is null and attach is false.
    return ViewDataBinding.<RowNoteNotesParentNormalBinding>inflateInternal(inflater, R.layout.row_note_notes_parent_normal, null, false, component);
  }

  @NonNull
  public static RowNoteNotesParentNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteNotesParentNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from row_note_notes_parent_normal.
    return (RowNoteNotesParentNormalBinding)bind(component, view, R.layout.row_note_notes_parent_normal);
  }
}
