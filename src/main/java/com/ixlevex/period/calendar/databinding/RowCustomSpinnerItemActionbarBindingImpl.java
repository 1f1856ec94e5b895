/*
 * Keeps the action-bar spinner row's text in step with its SpinnerRowModel. setRowModel stores the
 * model, observes it at local field 0 and sets dirty bit 0x1, and onFieldChange sets the same bit
 * when the observed model reports a whole-object change. Either path leads to a rebind, and
 * executeBindings then snapshots and clears mDirtyFlags under the object lock before pushing the
 * label into the TextView. The constructor maps both views before invalidateAll schedules the
 * first pass.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowCustomSpinnerItemActionbarBindingImpl extends RowCustomSpinnerItemActionbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, mapBindings finds both views through their
        // binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowCustomSpinnerItemActionbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root 0 and the label text 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemActionbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setRowModel registers
        // at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings read leaves the views' tags free once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding on the root lets DataBindingUtil find it again from the row view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, because bit 0x2 alone already
                // makes the next pass refresh the label under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first pass, and again after any set or
            // model change until a pass clears the flags.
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
            setRowModel((com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel RowModel) {
        // Registering before storing moves the listener from the old model to the new one, so a
        // replaced model no longer marks this row dirty.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear about the new model at once, while the view only updates
        // on the scheduled pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel RowModel, int fieldId) {
        // Only a change of the whole model matters: the label is not an observed property, and the
        // selection does not show in the closed row.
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
            // Snapshot-and-clear under the lock means a setter running during the pass sets a
            // fresh bit for the next pass instead of being wiped. For example, invalidateAll gives
            // 0x2, and a following setRowModel ORs in 0x1 to give 0x3, so one pass handles both.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelLabel = null;
        com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (rowModel != null) {
                    // read rowModel.label
                    rowModelLabel = rowModel.getLabel();
                }
        }
        // The same mask guards the write, so a pass with neither bit leaves the text alone; a null
        // model sends a null label.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelLabel);
        }
    }
    // dirty flags: 0x1 rowModel, 0x2 full initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
