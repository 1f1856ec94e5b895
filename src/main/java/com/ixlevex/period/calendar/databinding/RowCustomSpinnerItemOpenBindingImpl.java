/*
 * Copies a SpinnerRowModel's label, value and selection state into the row's views. setRowModel
 * and the model's property callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and refreshes only the views
 * whose bits are set. Bit 0x1 means the model was replaced or reported that all its properties
 * changed, 0x2 means property id 31 changed, and 0x4 means invalidateAll; the 0x7 mask drives the
 * colors and the 0x5 mask drives the texts. For example, a change to property 31 alone sets 0x2,
 * which recolors the row but leaves both texts as they are.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class RowCustomSpinnerItemOpenBindingImpl extends RowCustomSpinnerItemOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go to fixed slots 3 and 4 of the bindings array;
        // the constructor reads the container and the two text views from slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowCustomSpinnerItemOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each view index from 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the row model, which setRowModel registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The tags used to find the bound views are cleared once the views are stored.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside both the 0x7 and 0x5 masks, so the next
                // pass rewrites both colors and texts.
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
        // Only id 29 is handled; any other id returns false, which tells the caller the variable
        // does not belong to this layout.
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
        // Moves change listening from the previous model to the new one, so callbacks from a
        // replaced model no longer reach onFieldChange.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that rowModel (id 29) changed, before the rebind is
        // requested.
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
        // Field id 0 stands for every property, so it sets the same bit as replacing the model; id
        // 31 sets only the color bit. Any other id returns false and causes no rebind.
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
        // Reading and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and is handled in a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelLabel = null;
        boolean rowModelIsSelected = false;
        com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel rowModel = mRowModel;
        java.lang.String rowModelValue = null;
        int rowModelIsSelectedColorPrimaryColorWhite = 0;
        int rowModelIsSelectedWhiteColorPrimary = 0;
        int colorSelectedBackground = 0;

        // Any of the three bits recomputes the colors from isSelected. A null model counts as not
        // selected, which gives a white background with colorPrimary text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (rowModel != null) {
                    // read rowModel.isSelected
                    rowModelIsSelected = rowModel.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(rowModelIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read rowModel.isSelected ? @color/white : @color/colorPrimary
                rowModelIsSelectedWhiteColorPrimary = ((rowModelIsSelected) ? (getColorFromResource(txtValue, R.color.white)) : (getColorFromResource(txtValue, R.color.colorPrimary)));
                // read rowModel.isSelected ? @color/white : @color/colorPrimary
                rowModelIsSelectedColorPrimaryColorWhite = ((rowModelIsSelected) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.colorPrimary)));
                // read rowModel.isSelected ? @color/colorPrimary : @color/white
                colorSelectedBackground = ((rowModelIsSelected) ? (getColorFromResource(linMain, R.color.colorPrimary)) : (getColorFromResource(linMain, R.color.white)));
        }
        // Bit 0x2 is excluded, so a selection change alone never rereads the label or value. With
        // a null model both texts become null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (rowModel != null) {
                // read rowModel.label
                rowModelLabel = rowModel.getLabel();
                // read rowModel.value
                rowModelValue = rowModel.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and text colors mirror each other: a selected row gets a colorPrimary
            // background with white label and value, and an unselected row gets the reverse.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linMain, androidx.databinding.adapters.Converters.convertColorToDrawable(colorSelectedBackground));
            this.mboundView1.setTextColor(rowModelIsSelectedColorPrimaryColorWhite);
            this.txtValue.setTextColor(rowModelIsSelectedWhiteColorPrimary);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The label goes to the text view at slot 1 and the value goes to txtValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, rowModelValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
