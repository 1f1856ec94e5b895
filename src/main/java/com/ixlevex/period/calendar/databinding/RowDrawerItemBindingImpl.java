/*
 * Fills a drawer row's icon and name from its DrawerRowModel. setRowModel and model change events
 * both set dirty bit 0x1 under the lock, and invalidateAll sets 0x2. Each executeBindings pass
 * snapshots and zeroes these bits, then, if either was set, reads imgResId and name from the model
 * and hands them to the image and text adapters. The constructor casts the mapped views and
 * schedules the first pass, so rows show their values only after that pass runs.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a DrawerRowModel's icon and name to one drawer row.
 */
public class RowDrawerItemBindingImpl extends RowDrawerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowDrawerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the linMain root 0, the icon 1 and the name 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Casting the three slots fails at construction if the layout's root, icon or name view
     * changes type.
     */
    private RowDrawerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the row model at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root, icon and name tags are cleared once the views are mapped.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Construction ends by scheduling the first pass, which writes the icon and name even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to refresh both views, since the pass masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings stay reported until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29: rowModel variable id
        if (29 == variableId) {
            // Any other id returns false, and an object that is not a DrawerRowModel fails the
            // cast.
            setRowModel((com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel RowModel) {
        // Swapping the registration first stops a replaced model's change events from reaching
        // this row.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the new model now, and the views follow on the requested
        // pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel) object, fieldId);
        }
        // Only slot 0 is registered, so any other slot is ignored.
        return false;
    }
    private boolean onChangeRowModel(com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel RowModel, int fieldId) {
        // Field id 0 means the whole model changed, which is the only case handled here.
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
        synchronized(this) {
            // The snapshot lets a change made during this pass set a new bit for the next one
            // instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowModelImgResId = 0;
        java.lang.String rowModelName = null;
        com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel rowModel = mRowModel;

        // For example, setRowModel after construction ORs 0x1 into 0x2 to give 0x3, and 0x3 & 0x3
        // is nonzero, so both values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the icon id stays 0, which the adapter skips, and the name
                // stays null.
                if (rowModel != null) {
                    // read rowModel.imgResId
                    rowModelImgResId = rowModel.getImgResId();
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes share one guard, so the icon and the name always refresh together.
            com.ixlevex.period.calendar.forum.utill.CustomBindingAdapter.setImage(this.mboundView1, rowModelImgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
