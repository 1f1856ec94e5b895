/*
 * Shows a DrawerRowModel's image resource id and name on the dashboard card. setRowModel and
 * change callbacks only set bits in mDirtyFlags: 0x1 when the model is replaced or reports that
 * all properties changed, and 0x2 from invalidateAll. executeBindings takes and clears those bits,
 * and if either one is set it rereads both fields and writes them to the icon and the text view
 * together. Unlike the spinner rows, no single property id is tracked, so any specific property
 * notification is ignored.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class RowDashboardItemBindingImpl extends RowDashboardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container has an id without expressions, so it takes fixed slot 3; the card,
        // icon and text sit at slots 0 to 2.
        sViewsWithIds.put(R.id.linMain, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowDashboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover view indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDashboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the row model at local index 0; the icon comes from slot 1 and the
        // container from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tags used to find the icon, card and text view are cleared once the views are
        // stored.
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass fills the icon and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass rewrites both views.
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
        // Id 29 is the only variable handled; any other id returns false.
        boolean variableSet = true;
        // 29: rowModel variable id
        if (29 == variableId) {
            setRowModel((com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel RowModel) {
        // Moves change listening to the new model, so a replaced model no longer marks this card
        // dirty.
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
                return onChangeRowModel((com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel RowModel, int fieldId) {
        // Only field id 0, meaning every property, sets a bit; any specific property id returns
        // false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps changes made during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowModelImgResId = 0;
        java.lang.String rowModelName = null;
        com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel rowModel = mRowModel;

        // With a null model the image id stays 0 and the name stays null, and both are still
        // written below.
        if ((dirtyFlags & 0x3L) != 0) {


                if (rowModel != null) {
                    // read rowModel.imgResId
                    rowModelImgResId = rowModel.getImgResId();
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is applied through CustomBindingAdapter.setImage using the resource id,
            // not a drawable.
            com.ixlevex.period.calendar.forum.utill.CustomBindingAdapter.setImage(this.imgIcon, rowModelImgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
