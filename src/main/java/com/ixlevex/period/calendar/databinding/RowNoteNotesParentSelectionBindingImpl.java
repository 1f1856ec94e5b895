/*
 * Binds a NoteRowModelParent to an expandable note header row. One text view shows the title,
 * another shows the notes, and an image shows an up or down arrow chosen from the model's expand
 * flag. Four dirty bits decide which views are rewritten: 0x1 for a new model or field id 0, 0x2
 * for field id 13, 0x4 for field id 19, and 0x8 for invalidateAll. Each view's mask combines 0x1
 * and 0x8 with at most one field bit, so a single field change touches at most one view.
 * executeBindings takes and clears the bits under the lock before it reads the model.
 */
package com.ixlevex.period.calendar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelParent;

public class RowNoteNotesParentSelectionBindingImpl extends RowNoteNotesParentSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The header has no binding expression, so it is found by its view id and placed at slot 4,
    // after the four tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linHeader, 4);
  }
  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public RowNoteNotesParentSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 5 slots: the root CardView at 0, the title, arrow and notes at 1 to 3, and
    // the header at 4 from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowNoteNotesParentSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        );
    // The tagged views have their mapping tags cleared here; the header is left alone because it
    // was found by id.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in every per-view mask (0xb, 0xd and 0x9), so a full invalidation rewrites all
        // three views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (29 == variableId) {
      // Only variable id 29 is accepted; other ids return false.
      setRowModel((NoteRowModelParent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable NoteRowModelParent RowModel) {
    // Moves the slot 0 observer from the old model to the new one, so stale notifications stop
    // marking this row dirty.
    updateRegistration(0, RowModel);
    this.mRowModel = RowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRowModel((NoteRowModelParent) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRowModel(NoteRowModelParent RowModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 13) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 19) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step keeps bits that arrive during view writes
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NoteRowModelParent rowModel = mRowModel;
    String rowModelNotes = null;
    String rowModelTitle = null;
    Drawable rowModelExpandMboundView2AndroidDrawableUpArrowMboundView2AndroidDrawableDownArrow = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xb is 0x1 | 0x2 | 0x8. A null model reads as not expanded, so the down arrow
        // drawable is loaded through the image view's own context.
        if ((dirtyFlags & 0xbL) != 0) {
                boolean rowModelExpand = false;

                if (rowModel != null) {
                    rowModelExpand = rowModel.isExpand();
                }

                // the arrow points up while the row is expanded
                rowModelExpandMboundView2AndroidDrawableUpArrowMboundView2AndroidDrawableDownArrow = ((rowModelExpand) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.up_arrow)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.down_arrow)));
        }

        // Mask 0xd is 0x1 | 0x4 | 0x8. With a null model, the notes stay null and are passed on as
        // null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (rowModel != null) {
                    rowModelNotes = rowModel.getNotes();
                }
        }

        // The title uses mask 0x9, which is 0x1 | 0x8, so no single field id notification
        // refreshes it; only a new model, field id 0 or invalidateAll does.
        if ((dirtyFlags & 0x9L) != 0) {

                if (rowModel != null) {
                    rowModelTitle = rowModel.getTitle();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, rowModelTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rowModelExpandMboundView2AndroidDrawableUpArrowMboundView2AndroidDrawableDownArrow);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, rowModelNotes);
        }
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
