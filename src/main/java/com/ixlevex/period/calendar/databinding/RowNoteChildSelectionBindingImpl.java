/*
 * Binds a NoteRowModelChild to a selectable note child row. An icon and a title text come from the
 * model, while the background image and a second image are shown or hidden together by the model's
 * selection flag. Dirty bits split the work: 0x1 is set for a new model or field id 0, 0x2 for
 * field id 31, and 0x4 for invalidateAll. executeBindings snapshots and clears the bits under the
 * lock. It recomputes visibility whenever any bit is set, but rewrites the icon and text only
 * under mask 0x5, so a field 31 change updates visibility alone.
 */
package com.ixlevex.period.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelChild;
import com.ixlevex.period.calendar.forum.utill.CustomBindingAdapter;

public class RowNoteChildSelectionBindingImpl extends RowNoteChildSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts and no id-mapped views, so all five views are found through their
    // binding tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public RowNoteChildSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers 5 views by tag: the root at 0, the background at 1, then the icon, the
    // second image and the text at 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowNoteChildSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Clears the mapping tags so nothing left from view lookup stays on these views.
    this.imgBg.setTag(null);
    this.linMain.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both mask 0x7 and mask 0x5, so a full invalidation refreshes visibility,
        // icon and text.
        mDirtyFlags = 0x4L;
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
    // Only variable id 29 is taken; any other id returns false.
    if (29 == variableId) {
      setRowModel((NoteRowModelChild) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable NoteRowModelChild RowModel) {
    // Moves the slot 0 observer to the new model so that the old model's notifications no longer
    // reach this row.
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
        return onChangeRowModel((NoteRowModelChild) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRowModel(NoteRowModelChild RowModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 31) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so bits set during the view writes wait
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NoteRowModelChild rowModel = mRowModel;
    int rowModelImgResId = 0;
    String rowModelTitleWithExtratextViewGetContext = null;
    boolean rowModelIsSelected = false;
    int rowModelIsSelectedViewVISIBLEViewINVISIBLE = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x5L) != 0) {
                if (rowModel != null) {
                    rowModelImgResId = rowModel.getImgResId();
                    rowModelTitleWithExtratextViewGetContext = rowModel.getTitleWithExtratext(getRoot().getContext());
                }
        }

                // This read sits outside the 0x5 check, so isSelected is queried again on any
                // dirty bit; a null model counts as not selected and gives INVISIBLE.
                if (rowModel != null) {
                    rowModelIsSelected = rowModel.isSelected();
                }

                // background and check mark are shown only for the selected row
                rowModelIsSelectedViewVISIBLEViewINVISIBLE = ((rowModelIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
    }

    if ((dirtyFlags & 0x7L) != 0) {
        this.imgBg.setVisibility(rowModelIsSelectedViewVISIBLEViewINVISIBLE);
        this.mboundView3.setVisibility(rowModelIsSelectedViewVISIBLEViewINVISIBLE);
    }
    // The icon and text are skipped when only bit 0x2 is set; for example, dirtyFlags 0x2 leaves
    // them as last written.
    if ((dirtyFlags & 0x5L) != 0) {
        CustomBindingAdapter.setImage(this.mboundView2, rowModelImgResId);
        TextViewBindingAdapter.setText(this.mboundView4, rowModelTitleWithExtratextViewGetContext);
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
