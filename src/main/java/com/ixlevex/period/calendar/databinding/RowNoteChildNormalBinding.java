/*
 * Declares the typed binding for the row_note_child_normal layout. It exposes the root
 * LinearLayout and a NoteRowModelChild variable to callers. Instances come only from the static
 * inflate and bind factories, which pass the layout id to ViewDataBinding and cast the result. The
 * concrete subclass supplies setRowModel and turns the model into view content. Callers inflate or
 * bind once per row, then call setRowModel, and the values are applied on the next binding pass.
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
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelChild;

public abstract class RowNoteChildNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected NoteRowModelChild mRowModel;

  protected RowNoteChildNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
  }

  public abstract void setRowModel(@Nullable NoteRowModelChild RowModel);

  @Nullable
  public NoteRowModelChild getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowNoteChildNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteChildNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNoteChildNormalBinding>inflateInternal(inflater, R.layout.row_note_child_normal, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteChildNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteChildNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the row is inflated detached and the caller
    // adds it to its own container.
    return ViewDataBinding.<RowNoteChildNormalBinding>inflateInternal(inflater, R.layout.row_note_child_normal, null, false, component);
  }

  @NonNull
  public static RowNoteChildNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoteChildNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_note_child_normal.
    return (RowNoteChildNormalBinding)bind(component, view, R.layout.row_note_child_normal);
  }
}
