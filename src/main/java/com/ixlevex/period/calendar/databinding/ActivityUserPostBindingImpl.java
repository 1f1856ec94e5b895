/*
 * Binds a layout that has a swipe-to-refresh list, a progress bar, a not-found text and an
 * included progress layout, and it shows no data of its own. The constructor maps the views into a
 * six-slot array, passes them to the parent type and schedules a first pass. Each pass only clears
 * this binding's flags and then runs the include. The include's rebind requests come back here, so
 * both bindings are bound in the same pass.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

/**
 * Binding for the user's posts, comments and bookmarks lists; it has no variables and only runs
 * the included progress layout's bindings.
 */
public class ActivityUserPostBindingImpl extends ActivityUserPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the included progressbar_layout under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"progressbar_layout"}
            , new int[] {1}
            , new int[] {com.ixlevex.period.calendar.R.layout.progressbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor casts each of slots 2 to 5 back to its view type, so changing a slot
        // number here means changing the matching cast as well.
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.recyclerList, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.notFound, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the size given to IncludedLayouts: the root, the include and the four
        // id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the include, whose events reach onFieldChange
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding, so the include's rebind requests go through here and
        // it is bound inside executeBindings.
        setContainedBinding(this.progressView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x2, the
                // full-rebind bit. The include is invalidated as well, so both rebind on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here, because this binding is the one that runs it.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding ProgressView, int fieldId) {
        // Returning true makes the library request a rebind. executeBindings never reads bit 0x1,
        // so its only effect is to leave the binding pending.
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
        executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressView
        flag 1 (0x2L): null
    flag mapping end*/
}
