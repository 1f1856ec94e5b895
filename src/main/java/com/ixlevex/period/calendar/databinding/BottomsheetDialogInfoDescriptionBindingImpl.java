/*
 * Binds the info description bottom sheet, a layout without variables, to its root and seven id'd
 * views: a title, two heading and description pairs, a third section layout and a close button.
 * The public constructor fills the slot array through mapBindings, and the private one hands the
 * views to the superclass and keeps the root. The dirty-flag methods mark a pass as pending until
 * executeBindings clears it.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class BottomsheetDialogInfoDescriptionBindingImpl extends BottomsheetDialogInfoDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the order listed here, from title to close; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title1, 2);
        sViewsWithIds.put(R.id.title1Des, 3);
        sViewsWithIds.put(R.id.title2, 4);
        sViewsWithIds.put(R.id.title2Des, 5);
        sViewsWithIds.put(R.id.title3View, 6);
        sViewsWithIds.put(R.id.close, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetDialogInfoDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogInfoDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The close Button from slot 7 is passed first, then the
        // TextViews from slots 1 to 5 and the LinearLayout from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping removes the one mapBindings used to find the root;
        // setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no observed fields, this always reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
