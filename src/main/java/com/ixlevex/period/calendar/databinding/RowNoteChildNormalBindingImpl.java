/*
 * Binds a NoteRowModelChild to one note child row: an image view gets the model's image resource,
 * and a text view gets its title-with-extra text. Changes are tracked in a bit field. setRowModel
 * and a field id 0 notification set bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the object lock before it writes to the views, and any set bit refreshes
 * both views. The model is observed in slot 0, so its change notifications arrive through
 * onFieldChange.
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

public class RowNoteChildNormalBindingImpl extends RowNoteChildNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public RowNoteChildNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 views, the root and the two bound children, into an array indexed by
    // tag number, which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowNoteChildNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        );
    // Clears the tag that mapping used to find this view, so later tag lookups on it find nothing
    // left over.
    this.linMain.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root so a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing them, dropping leftover bits; 0x2 falls inside mask
        // 0x3, so both views are refreshed.
        mDirtyFlags = 0x2L;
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
    // Only variable id 29 is recognised; any other id returns false, so the caller can tell this
    // layout does not take that variable.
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
    // Moves the slot 0 observer from the previous model to this one, so the old model's
    // notifications stop marking this row dirty.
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
    // Only field id 0 marks the row dirty; notifications for any other field return false and
    // cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step keeps any bit set while views are being
    // written for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int rowModelImgResId = 0;
    NoteRowModelChild rowModel = mRowModel;
    String rowModelTitleWithExtratextViewGetContext = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the image gets resource id 0 and the text gets null, and both
                // are passed to the adapters as they are.
                if (rowModel != null) {
                    rowModelImgResId = rowModel.getImgResId();
                    rowModelTitleWithExtratextViewGetContext = rowModel.getTitleWithExtratext(getRoot().getContext());
                }

        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdapter.setImage(this.mboundView1, rowModelImgResId);
            TextViewBindingAdapter.setText(this.mboundView2, rowModelTitleWithExtratextViewGetContext);
        }
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
