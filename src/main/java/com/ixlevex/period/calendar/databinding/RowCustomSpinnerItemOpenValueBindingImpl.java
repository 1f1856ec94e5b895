/*
 * Applies a SpinnerRowModel to the value-style spinner row. The value becomes the text of one
 * view, the label becomes the hint of another, and the selection state picks the container
 * background. Changes are recorded as bits in mDirtyFlags: 0x1 for a new model or an
 * all-properties change, 0x2 for property id 31, and 0x4 for invalidateAll. executeBindings then
 * applies the 0x7 mask to the background and the 0x5 mask to the texts. For example, a property 31
 * change alone repaints only the background.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class RowCustomSpinnerItemOpenValueBindingImpl extends RowCustomSpinnerItemOpenValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow and bottom views take fixed slots 3 and 4; the container and the two text
        // views are read from slots 0 to 2.
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowCustomSpinnerItemOpenValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots to cover view indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemOpenValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the row model at local index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass sets the background and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; 0x4 falls inside both masks, so everything is
                // refreshed.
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
        // Returns false for any id other than 29, so the caller knows the variable is not part of
        // this layout.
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
        // Switches change listening to the new model, so a replaced model's callbacks stop marking
        // this row dirty.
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
                return onChangeRowModel((com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel RowModel, int fieldId) {
        // Id 0 means all properties changed and is treated like a new model; id 31 marks only the
        // background bit. Other ids return false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelLabel = null;
        boolean rowModelIsSelected = false;
        com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel rowModel = mRowModel;
        java.lang.String rowModelValue = null;
        int colorSelectedBackground = 0;

        // A null model leaves isSelected false, which gives a white background; a selected model
        // gives colorPrimary.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.isSelected
                        rowModelIsSelected = rowModel.isSelected();
                    }
            if((dirtyFlags & 0x7L) != 0) {
                if(rowModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read rowModel.isSelected ? @color/colorPrimary : @color/white
                colorSelectedBackground = ((rowModelIsSelected) ? (getColorFromResource(linMain, R.color.colorPrimary)) : (getColorFromResource(linMain, R.color.white)));
        }
        // Skipped when only 0x2 is set, so a selection change does not reread the value or label;
        // a null model leaves both null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (rowModel != null) {
                // read rowModel.value
                rowModelValue = rowModel.getValue();
                // read rowModel.label
                rowModelLabel = rowModel.getLabel();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linMain, androidx.databinding.adapters.Converters.convertColorToDrawable(colorSelectedBackground));
        }
        // The value is set as the text of the slot 1 view, while the label becomes only the hint
        // of the slot 2 view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelValue);
            this.mboundView2.setHint(rowModelLabel);
        }
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
