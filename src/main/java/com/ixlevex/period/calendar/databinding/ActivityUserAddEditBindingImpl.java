/*
 * Maps the user add/edit layout into 14 slots: the root at 0 and thirteen id'd views at 1 to 13.
 * These are the last period date row and text, three spinners, and the buttons and rows for the
 * first-time and later flows. They go to the parent constructor in its parameter order. The layout
 * binds no variables, so each rebind only sets and then clears one dirty bit.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.period.calendar.R;

public class ActivityUserAddEditBindingImpl extends ActivityUserAddEditBinding {

    /**
     * No included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every view here is found by id, because none has a binding expression.
        sViewsWithIds.put(R.id.linLastPeriodDate, 1);
        sViewsWithIds.put(R.id.textLastPeriodDate, 2);
        sViewsWithIds.put(R.id.spinnerPeriodLength, 3);
        sViewsWithIds.put(R.id.spinnerCycleLength, 4);
        sViewsWithIds.put(R.id.linEveryTime, 5);
        sViewsWithIds.put(R.id.spinnerLutealPhase, 6);
        sViewsWithIds.put(R.id.linSubmit, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
        sViewsWithIds.put(R.id.linFirstTime, 10);
        sViewsWithIds.put(R.id.linBack, 11);
        sViewsWithIds.put(R.id.btnBack, 12);
        // Slot 13 is the last one, which is why mapBindings is given 14.
        sViewsWithIds.put(R.id.linNext, 13);
    }

    public ActivityUserAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the tree fills the array; the private constructor only casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched to parameters by position: slot 0, the root, is the eighth argument,
        // and same-typed neighbours such as the seven LinearLayouts would compile even if swapped.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag used to find the root during mapping.
        this.linMain.setTag(null);
        setRootTag(root);
        // Queues one pass; with nothing bound, it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
