/*
 * Binding for the news layout that locates five views and an included progress layout and computes
 * no values of its own. The constructor maps six slots from ids and tags, attaches the included
 * binding as a child and invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings then forward to that child. mDirtyFlags uses 0x2 for a full invalidate and 0x1
 * for a change reported by the child, and executeBindings clears it before running the child's
 * bindings.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at slot 0 includes progressbar_layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"progressbar_layout"}
            , new int[] {1}
            , new int[] {com.ixlevex.period.calendar.R.layout.progressbar_layout});
        // Ids place swipeRefresh, recyclerList, progressBar and addReq in slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.recyclerList, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.addReq, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching indices 0 to 5 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the card
        // comes from slot 5 and the swipe container from slot 2.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding so its updates run in this binding's pass.
        setContainedBinding(this.progressView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-invalidate bit.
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
        // A dirty child keeps this binding reporting pending work even when its own mask is zero.
        if (progressView.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both layouts share one lifecycle.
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
        // Only a fieldId of 0 marks bit 0x1.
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
            mDirtyFlags = 0;
        }
        // The child's bindings run after the mask is cleared, within this same pass.
        executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
