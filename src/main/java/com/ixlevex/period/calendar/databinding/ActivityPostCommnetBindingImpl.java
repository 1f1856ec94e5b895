/*
 * Maps the fifteen views of the comment layout into the fields declared by
 * ActivityPostCommnetBinding and tracks when a rebind is due. The constructor fills a bindings
 * array through mapBindings, passes fourteen entries to the superclass, keeps the root
 * RelativeLayout itself, and then calls invalidateAll. The only observed object is the included
 * progress layout. Its changes set a bit in mDirtyFlags, and executeBindings clears the bits and
 * hands off to that nested binding. No variables are stored, and executeBindings writes no value
 * into any view of its own.
 */
package com.ixlevex.period.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class ActivityPostCommnetBindingImpl extends ActivityPostCommnetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, and its include, progressbar_layout, lands at index
        // 1; indexes 2 to 14 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_layout"},
            new int[] {1},
            new int[] {com.ixlevex.period.calendar.R.layout.progressbar_layout});
        // The value is the position in the bindings array; e.g. R.id.postComment maps to 14, which
        // the constructor casts to ImageView and passes as postComment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.recyclerList, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.bottomView, 7);
        sViewsWithIds.put(R.id.bottomCommnetView, 8);
        sViewsWithIds.put(R.id.tagAttachView, 9);
        sViewsWithIds.put(R.id.closeTag, 10);
        sViewsWithIds.put(R.id.tagName, 11);
        sViewsWithIds.put(R.id.textLetter, 12);
        sViewsWithIds.put(R.id.commentText, 13);
        sViewsWithIds.put(R.id.postComment, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPostCommnetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPostCommnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, just progressView as local field 0; entries are
        // cast in the superclass parameter order, so bindings[4] becomes bannerView and
        // bindings[1] becomes progressView.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[6]
            , (com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root has no field in the superclass, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the progress layout binding, whose pass then runs
        // from executeBindings.
        setContainedBinding(this.progressView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; any pending 0x1 from progressView is overwritten,
                // and 0x2 alone keeps hasPendingBindings true.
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
        // A pending pass in the nested progress binding also counts as pending here.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing; no variable reaches
        // executeBindings.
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
        // Only local field 0 (progressView) is handled; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding ProgressView, int fieldId) {
        // fieldId 0 sets bit 0x1; e.g. flags 0x0 become 0x1 and stay so until executeBindings
        // clears them. Other field ids return false.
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
            // The bits are cleared without being read, since no view here depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressView);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressView
        flag 1 (0x2L): null
    flag mapping end*/
}
