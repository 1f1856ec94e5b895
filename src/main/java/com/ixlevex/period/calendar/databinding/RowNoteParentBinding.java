/*
 * Gives typed access to the views of the row_note_parent layout and holds the NoteRowModelParent
 * shown in that row. A caller gets an instance from one of the static inflate or bind methods,
 * then passes a model to setRowModel, which a subclass implements to store the model and schedule
 * a rebind. The public fields expose the header, body and nested RecyclerView so the caller can
 * fill the list and handle taps. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); the ones that take a component are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelParent;

public abstract class RowNoteParentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Current row model, null until setRowModel stores one; getRowModel returns it unchanged.
   */
  @Bindable
  protected NoteRowModelParent mRowModel;

  protected RowNoteParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linHeader, LinearLayout linMain, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linHeader = linHeader;
    this.linMain = linMain;
    this.recycler = recycler;
  }

  /**
   * The subclass here accepts null, which leaves the title empty and the arrow pointing down on
   * the next pass.
   */
  public abstract void setRowModel(@Nullable NoteRowModelParent rowModel);

  @Nullable
  public NoteRowModelParent getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowNoteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the row is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNoteParentBinding>inflateInternal(inflater, R.layout.row_note_parent, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNoteParentBinding>inflateInternal(inflater, R.layout.row_note_parent, null, false, component);
  }

  @NonNull
  public static RowNoteParentBinding bind(@NonNull View view) {
    // The view must already have been inflated from row_note_parent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNoteParentBinding)bind(component, view, R.layout.row_note_parent);
  }
}
