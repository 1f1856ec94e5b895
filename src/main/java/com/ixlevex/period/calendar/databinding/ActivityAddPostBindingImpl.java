/*
 * Fills ActivityAddPostBinding's fields from one walk of the inflated tree: mapBindings puts the
 * root, the included progress binding and the three views with ids into a five-slot array, and the
 * constructor casts each slot into place. The included binding is both a contained binding and
 * observed local field 0. A change in it therefore sets flag 0x1 here, and a pass over this
 * binding clears the flags and runs the included binding's bindings in the same pass. Every read
 * and write of mDirtyFlags is under synchronized(this), because both the change callbacks and the
 * rebind pass touch it.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

/**
 * Binding for the add-post screen; it has no variables and only runs the included progress
 * layout's bindings.
 */
public class ActivityAddPostBindingImpl extends ActivityAddPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the included progressbar_layout under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"progressbar_layout"}
            , new int[] {1}
            , new int[] {com.ixlevex.period.calendar.R.layout.progressbar_layout});
        // Slots 2 to 4 are the views found by id; together with the root and the include they make
        // the five slots sized above and passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subject, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.post, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (include, message, post, subject), not
        // slot order, so each cast must match its slot: 1, 3, 4, 2.
        super(bindingComponent, root, 1
            , (com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the layout-wide flag, and then also invalidates the included
                // binding, so that both rebind.
                mDirtyFlags = 0x2L;
        }
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included layout's bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding IncludeProgress, int fieldId) {
        // fieldId 0 is BR._all, which is sent when the whole included binding changes; any other
        // property id returns false and schedules nothing.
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
        synchronized(this) {
            // No expressions of its own: only the included progress layout is bound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
