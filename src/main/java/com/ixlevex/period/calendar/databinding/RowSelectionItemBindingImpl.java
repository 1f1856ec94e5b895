/*
 * Binds one selectable row: the SelectionRowModel's label goes to the text view, and its selected
 * flag picks the text colour. The model is registered as observable field 0, and onChangeRowModel
 * turns its notifications into dirty bits, 0x1 for a whole-object change and 0x2 for property id
 * 31. executeBindings uses these bits to redo only what changed. A 0x2-only pass recolours the
 * text without touching the label, while a new model or invalidateAll refreshes both.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class RowSelectionItemBindingImpl extends RowSelectionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only linMain is found by id, in slot 2; the root and the text view come from binding
        // tags in slots 0 and 1.
        sViewsWithIds.put(R.id.linMain, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // 0x1: row model changed, 0x2: selection changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    public RowSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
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
            mDirtyFlags = 0x4L;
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
            setRowModel((com.ixlevex.period.calendar.appBase.models.selection.SelectionRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowModel(com.ixlevex.period.calendar.appBase.models.selection.SelectionRowModel RowModel) {
        // Moves the change listener from the old model to the new one before storing it.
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
        switch (localFieldId) {
            case 0:
                return onChangeRowModel((com.ixlevex.period.calendar.appBase.models.selection.SelectionRowModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowModel(com.ixlevex.period.calendar.appBase.models.selection.SelectionRowModel RowModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.period.calendar.appBase.models.selection.SelectionRowModel rowModel = mRowModel;
        int mboundView1AndroidColorTextColorRegularMboundView1AndroidColorActionbar = 0;
        java.lang.String rowModelLabel = null;
        boolean rowModelSelected = false;

        // The mask 0x7 covers all three bits, so any change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {


            // The label is read only for a new model (0x1) or a full rebind (0x4), not for a pass
            // caused by 0x2 alone.
            if ((dirtyFlags & 0x5L) != 0) {

                if (rowModel != null) {
                    // read rowModel.getLabel()
                    rowModelLabel = rowModel.getLabel();
                }
            }
            // The selected flag is read for any bit; for example, a notification that sets 0x2
            // alone still reads isSelected and recolours the text.
            if (rowModel != null) {
                // read rowModel.isSelected()
                rowModelSelected = rowModel.isSelected();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (rowModelSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read rowModel.isSelected() ? @color/actionbar : @color/textColorRegular
            mboundView1AndroidColorTextColorRegularMboundView1AndroidColorActionbar = ((rowModelSelected) ? (getColorFromResource(mboundView1, R.color.actionbar)) : (getColorFromResource(mboundView1, R.color.textColorRegular)));
        }
        // Uses the same 0x5 mask as the read above, so the label text stays unchanged on a
        // 0x2-only pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model reads as not selected, which gives the textColorRegular colour.
            this.mboundView1.setTextColor(mboundView1AndroidColorTextColorRegularMboundView1AndroidColorActionbar);
        }
    }
}
