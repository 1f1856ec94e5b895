/*
 * Binds a record group row: the RecordRowModelParent's title is shown in the single text view,
 * while the header, main layout and recycler are only located and exposed to outside code.
 * setRowModel registers the model as observable field 0. Once that is done, a change the model
 * notifies sets bit 0x1 through onFieldChange and schedules a rebind, just as setting a new model
 * does. executeBindings reads the title once per pass whenever bit 0x1 or the full-rebind bit 0x2
 * is set.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class RowRecordParentBindingImpl extends RowRecordParentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by id in slots 2 to 4; the root and the title view come from
        // binding tags in slots 0 and 1.
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.linHeader, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // 0x1: row model changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public RowRecordParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowRecordParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to linHeader and slot 2 to linMain, matching the ids put in sViewsWithIds;
        // the count 1 reserves the single observable slot that setRowModel uses.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setRowModel((com.ixlevex.period.calendar.appBase.models.note.RecordRowModelParent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowModel(com.ixlevex.period.calendar.appBase.models.note.RecordRowModelParent RowModel) {
        // Registering first moves the change listener from any previous model to the new one, so
        // only the current model can trigger rebinds.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeRowModel((com.ixlevex.period.calendar.appBase.models.note.RecordRowModelParent) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowModel(com.ixlevex.period.calendar.appBase.models.note.RecordRowModelParent RowModel, int fieldId) {
        // Only field id 0 is handled, which data binding sends when every property of the object
        // may have changed; other property ids leave the row as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock so that changes arriving during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.period.calendar.appBase.models.note.RecordRowModelParent rowModel = mRowModel;
        java.lang.String rowModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null row model leaves the title null, so the text view is cleared.
                if (rowModel != null) {
                    // read rowModel.getTitle()
                    rowModelTitle = rowModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelTitle);
        }
    }
}
