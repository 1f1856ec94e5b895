/*
 * Keeps the record screen's empty-state views in step with a RecordListModel and drives the
 * included toolbar binding alongside. setModel registers the model as observed field 0, and
 * onFieldChange turns change callbacks from the model or toolbar into dirty bits. executeBindings
 * applies the model's no-data values, then runs the toolbar's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cover both this binding and the toolbar.
 */
package com.ixlevex.period.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

/**
 * Binding for the record screen: an included toolbar, the list and its empty state, whose icon and
 * texts come from the model's no-data fields.
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 0 is the root, 1 the included toolbar, 2 to 4 the bound empty-state views and 5 to 10
        // the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits in the root, slot 0, under the tag toolbar_binding; its binding is
        // placed in slot 1 and inflated from the toolbar_binding layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {com.ixlevex.period.calendar.R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linData, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.linNoData, 7);
        sViewsWithIds.put(R.id.frmMainBannerView, 8);
        sViewsWithIds.put(R.id.frmShimmer, 9);
        sViewsWithIds.put(R.id.bannerView, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is model and 1 is includedToolbar.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.ixlevex.period.calendar.databinding.ToolbarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests run through this one.
        setContainedBinding(this.includedToolbar);
        // linMain holds the root view. Clearing its tag, and the tags of the three bound views,
        // removes what mapBindings used to find them.
        this.linMain.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it overlaps the 0x5 mask in executeBindings, so the
                // empty state is reapplied.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes it.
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
        // Pending work in the toolbar also counts, even when this binding's own flags are clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, and it is routed to setModel; a value of another type fails the
        // cast. Other ids return false.
        if (17 == variableId) {
            setModel((com.ixlevex.period.calendar.appBase.models.record.RecordListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.period.calendar.appBase.models.record.RecordListModel Model) {
        // Stops observing any previous model and observes this one as local field 0, so later
        // change callbacks reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observations follow the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model and 1 is the toolbar binding, as registered; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.period.calendar.appBase.models.record.RecordListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.ixlevex.period.calendar.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.period.calendar.appBase.models.record.RecordListModel Model, int fieldId) {
        // The no-data fields are not bindable, so only a whole-model change (field 0) rereads them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.ixlevex.period.calendar.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2, which the 0x5 mask skips, so a toolbar change alone only
                    // reaches executeBindingsOn below.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;
        com.ixlevex.period.calendar.appBase.models.record.RecordListModel model = mModel;

        // 0x5 is the model or a full rebind; a toolbar-only change leaves the empty state alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the defaults, 0 and two nulls, are kept and still applied
                // below.
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                }
        }
        // After setModel the flags are 0x1, and 0x1 & 0x5 is 1, so the views are set; after a
        // toolbar change alone they are 0x2, and 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ixlevex.period.calendar.forum.utill.CustomBindingAdapter.setImage(this.mboundView2, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataDetail);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
