/*
 * Binds the custom tab row, whose icon and title views are reached through fields of the parent
 * binding rather than through any expression. The static id table lets mapBindings locate the two
 * views by resource id, and the constructor passes them, together with the root layout, to the
 * superclass. Because the binding has no variables or observed fields, the dirty flag only records
 * that a pass is still due.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class RowCustomTabBindingImpl extends RowCustomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views have ids but no binding tags, so this table maps each id to its slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, which is why the icon gets 1 and the title gets 2.
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
    }

    public RowCustomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the linMain root, the icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCustomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which the empty onFieldChange switch
        // matches.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carries a binding tag to clear, since the icon and title were found by id.
        this.linMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, and it just forces the single pass that clears it.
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
        // No variable is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no registered fields, every change event returns false and no rebind follows.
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
