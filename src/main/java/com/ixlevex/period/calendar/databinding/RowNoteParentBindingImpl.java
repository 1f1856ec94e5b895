/*
 * Binds a NoteRowModelParent to the row_note_parent views: a card root, a title text and an arrow
 * image that points up while the row is expanded. Setting the model, or a change notice from it,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock and writes only the views the set bits cover. Bit 0x1 marks a new
 * model, 0x2 a notice for field 13 and 0x4 a full invalidation.
 */
package com.ixlevex.period.calendar.databinding;

import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelParent;

public class RowNoteParentBindingImpl extends RowNoteParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no bound expression to slots 3 to 5 of the bindings array,
     * after the three bound views at slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.linHeader, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass; the
     * constructor narrows it to 0x4 at once.
     */
    private long mDirtyFlags = -1L;

    public RowNoteParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 6 views, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowNoteParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the row model; slots 4 and 3 become
        // linHeader and linMain in that order.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the lookup tag on each bound view once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the title and the arrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings, 0x5 and 0x7, so a full
                // invalidation refreshes every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the row model's, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        // 29: id of the rowModel variable
        if (29 == variableId) {
            setRowModel((NoteRowModelParent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable NoteRowModelParent RowModel) {
        // Registers a listener on the new model in slot 0 and drops the one on the old model, so
        // later notices from the new model reach onFieldChange.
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
    /**
     * Returning true tells the base class a rebind is needed; any field id other than 0 or 13 is
     * ignored.
     */
    private boolean onChangeRowModel(NoteRowModelParent RowModel, int fieldId) {
        // 0: whole model changed, 13: title changed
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rowModelTitle = null;
        boolean rowModelIsExpand = false;
        Drawable expandArrowDrawable = null;
        NoteRowModelParent rowModel = mRowModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null model leaves isExpand false, so the down arrow is shown.
                if (rowModel != null) {
                    rowModelIsExpand = rowModel.isExpand();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(rowModelIsExpand) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // up arrow while the row is expanded, down arrow otherwise
            Context context = mboundView2.getContext();
            expandArrowDrawable = rowModelIsExpand ? AppCompatResources.getDrawable(context, R.drawable.up_arrow) : AppCompatResources.getDrawable(context, R.drawable.down_arrow);
        }
        // The title is read and written only when bit 0x1 or 0x4 is set; a null model sets the
        // text to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (rowModel != null) {
                    rowModelTitle = rowModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, rowModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, expandArrowDrawable);
        }
    }
}
