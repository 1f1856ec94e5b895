/*
 * Binds a restore screen to a RestoreListModel, copying its list flag, no-data icon and no-data
 * texts onto the views. setModel and the change callbacks only set bits in a mask and request a
 * rebind. executeBindings later reads and clears that mask under the object lock and writes only
 * the views whose bits are set. An included toolbar binding is treated as a child: invalidation,
 * pending checks, the lifecycle owner and every binding pass are passed on to it.
 */
package com.ixlevex.period.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.backupRestore.RestoreListModel;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding {

    /**
     * The toolbar layout is included in the root (slot 0), and its binding lands in slot 7 of the
     * 10-slot array that mapBindings fills. Slots 8 and 9 below hold views that have ids but no
     * bound expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {7},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.fabAdd, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityRestoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of observed local fields: slot 0 for the model and slot 1
     * for the toolbar, matching the cases in onFieldChange.
     */
    private ActivityRestoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.ixlevex.period.calendar.databinding.ToolbarBindingBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.includedToolbar);
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtPath.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-bind bit 0x4. The model-driven views still refresh because
     * executeBindings tests them with 0x5 (0x4 & 0x5 = 0x4), and only this bit writes the constant
     * path label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 17, the id that setModel announces, is accepted. Any other id returns false with no
     * change, telling the caller that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the change listener to the new model under local field 0 and stores the model before
     * setting 0x1, so the next pass reads the new object.
     */
    @Override
    public void setModel(@Nullable RestoreListModel Model) {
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
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RestoreListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.ixlevex.period.calendar.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the data binding id for a whole-object change, marks the model dirty. A
     * single-property notification returns false and causes no rebind.
     */
    private boolean onChangeModel(RestoreListModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only makes hasPendingBindings report work; the toolbar's views are refreshed by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeIncludedToolbar(com.ixlevex.period.calendar.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives mid-pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for a null model: icon 0, null texts and a false list flag, which
        // hides linData and shows linNoData.
        int ModelNoDataIcon = 0;
        int linDataAndroidXDatabindingViewDataBindingSafeUnboxLinDataAndroidXDatabindingViewDataBindingSafeUnboxModelIsListDataVISIBLEGONE = 0;
        int linNoDataModelIsListDataVISIBLEGONEAndroidXDatabindingViewDataBindingSafeUnboxLinNoDataAndroidXDatabindingViewDataBindingSafeUnboxModelIsListDataVISIBLE = 0;
        com.ixlevex.period.calendar.backupRestore.RestoreListModel Model = mModel;
        java.lang.String ModelNoDataDetail = null;
        boolean modelIsListData = false;
        java.lang.String ModelNoDataText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (Model != null) {
                    // read Model.noDataIcon
                    ModelNoDataIcon = Model.getNoDataIcon();
                    // read Model.listData
                    modelIsListData = Model.isListData();
                    // read Model.noDataDetail
                    ModelNoDataDetail = Model.getNoDataDetail();
                    // read Model.noDataText
                    ModelNoDataText = Model.getNoDataText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsListData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read !Model.isListData()
            boolean modelIsListDataNotJava1 = !modelIsListData;
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsListDataNotJava1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read Model.isListData() ? View.VISIBLE : View.GONE
            linDataAndroidXDatabindingViewDataBindingSafeUnboxLinDataAndroidXDatabindingViewDataBindingSafeUnboxModelIsListDataVISIBLEGONE = ((modelIsListData) ? (View.VISIBLE) : (View.GONE));
            // read !Model.isListData() ? View.VISIBLE : View.GONE
            linNoDataModelIsListDataVISIBLEGONEAndroidXDatabindingViewDataBindingSafeUnboxLinNoDataAndroidXDatabindingViewDataBindingSafeUnboxModelIsListDataVISIBLE = ((modelIsListDataNotJava1) ? (View.VISIBLE) : (View.GONE));
        }

        // linData and linNoData always get opposite visibilities: isListData() true gives VISIBLE
        // and GONE, false gives GONE and VISIBLE. A pass started only by the toolbar bit 0x2 skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {
            this.linData.setVisibility(linDataAndroidXDatabindingViewDataBindingSafeUnboxLinDataAndroidXDatabindingViewDataBindingSafeUnboxModelIsListDataVISIBLEGONE);
            this.linNoData.setVisibility(linNoDataModelIsListDataVISIBLEGONEAndroidXDatabindingViewDataBindingSafeUnboxLinNoDataAndroidXDatabindingViewDataBindingSafeUnboxModelIsListDataVISIBLE);
            com.ixlevex.period.calendar.forum.utill.CustomBindingAdapter.setImage(this.mboundView4, ModelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ModelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ModelNoDataDetail);
        }
        // The path label is constant, so only a full bind writes it, not a model change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPath, "Backup Path : /storage/emulated/0/Periodbackup");
        }
        // The toolbar's own bindings run on every pass, after this layout's views are written.
        executeBindingsOn(includedToolbar);
    }
    // dirty flags: 0x1 Model, 0x2 includedToolbar, 0x4 full initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
