/*
 * Binds the views of a layout that holds an included toolbar, three frame layouts and a
 * RecyclerView, and uses a dirty-flag bitmask to decide when a rebind is needed. The constructor
 * maps six views into an array, hands them to the superclass, then calls invalidateAll to schedule
 * the first pass. Changes to the model or the toolbar arrive through onFieldChange and set bits.
 * executeBindings clears every bit and runs only the included toolbar's pass. Every read and write
 * of mDirtyFlags happens under the instance lock.
 */
package com.ixlevex.period.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class ActivityNoteAddEditBindingImpl extends ActivityNoteAddEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; slot 0 (the root) carries one include, the toolbar_binding layout,
        // which mapBindings stores at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {com.ixlevex.period.calendar.R.layout.toolbar_binding});
        // Each view id maps to its index in the bindings array; e.g. R.id.recycler maps to 5, and
        // the private constructor casts that entry to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    public ActivityNoteAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a six-element array indexed as set up in the
        // static block; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoteAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, model and includedToolbar, which are ids 0
        // and 1 in onFieldChange; the array entries are cast in the superclass parameter order, so
        // reordering either side breaks the casts.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.ixlevex.period.calendar.databinding.ToolbarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Makes this binding the container of the toolbar binding, whose own pass then runs from
        // executeBindings.
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        setRootTag(root);
        // Runs after the fields are set; it replaces the all-ones initial value of mDirtyFlags
        // with 0x4 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model or toolbar bits are dropped; the
                // 0x4 bit alone is enough to make hasPendingBindings true.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so both levels rebind on the next pass.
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
        // A pending rebind in the included toolbar counts as pending here even when this binding's
        // own flags are zero.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted and cast to NoteListModel; a value of another type
        // throws ClassCastException, null passes through, and any other id returns false.
        if (17 == variableId) {
            setModel((com.ixlevex.period.calendar.appBase.models.note.NoteListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.period.calendar.appBase.models.note.NoteListModel Model) {
        // Only stores the reference; mDirtyFlags is not changed and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the watched object (0 model, 1 toolbar); unknown ids return false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.period.calendar.appBase.models.note.NoteListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.ixlevex.period.calendar.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.period.calendar.appBase.models.note.NoteListModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; other field ids return false and leave mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.ixlevex.period.calendar.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Same rule as onChangeModel but sets bit 0x2; e.g. flags 0x0 become 0x2, so
        // hasPendingBindings returns true until executeBindings runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no view here depends on them; only
            // the toolbar's own pass runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
