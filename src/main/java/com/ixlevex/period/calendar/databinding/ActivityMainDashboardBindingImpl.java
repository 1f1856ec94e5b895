/*
 * Connects the dashboard layout's views to ActivityMainDashboardBinding and keeps the nested
 * toolbar binding in step with it. Changes to the toolbar binding arrive through onFieldChange at
 * slot 0. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the toolbar
 * binding. executeBindings only clears this binding's flags and runs the toolbar's pending work,
 * since it binds no values of its own.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class ActivityMainDashboardBindingImpl extends ActivityMainDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, which holds the toolbar_binding include at slot
        // 1, and 2 is the recycler found by id. The 3 here must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public ActivityMainDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixlevex.period.calendar.databinding.ToolbarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the toolbar binding to this one as its container before the first invalidate.
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too means a full refresh of this screen also redraws the
        // toolbar.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending for this one, even when this
        // binding's own flags are clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData-backed values in the toolbar follow the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.ixlevex.period.calendar.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets 0x1 and asks for a rebind; other property ids
     * are ignored.
     */
    private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags without testing them, because the only work is executeBindingsOn, which
     * runs the toolbar's pending bindings now within this pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
