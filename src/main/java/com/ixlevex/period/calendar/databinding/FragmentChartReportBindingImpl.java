/*
 * Concrete binding for the chart report layout that copies the model's average-cycle and
 * average-period strings into two unnamed text views. A bit mask in mDirtyFlags records what
 * changed: setModel and model change events set 0x1, and invalidateAll sets 0x4. executeBindings
 * snapshots and clears the mask under the object lock before it reads the model, so an update that
 * arrives during a pass queues another pass. setAppPref only stores its value, and nothing here
 * reads it.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public class FragmentChartReportBindingImpl extends FragmentChartReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array; slots 0 to 3 have no entry here and
        // are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 4);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentChartReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching indices 0 through 6 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChartReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, into which setModel registers the model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Removes the lookup tags that mapBindings used to find these views.
        this.cardNative.setTag(null);
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return it.
        setRootTag(root);
        // Makes the first pass fill both text views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 & 0x5 is non-zero, so the next pass rewrites both
                // texts.
                mDirtyFlags = 0x4L;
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
        // 17: model, 1: appPref
        if (17 == variableId) {
            setModel((com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel) variable);
        }
        else if (1 == variableId) {
            setAppPref((com.ixlevex.period.calendar.appBase.appPref.AppPref) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel Model) {
        // Points slot 0 at the new model so its change events reach onFieldChange, replacing any
        // earlier registration; a null model just clears the slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 17, the model, changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAppPref(@Nullable com.ixlevex.period.calendar.appBase.appPref.AppPref AppPref) {
        // Stores the reference only: it sets no dirty bit and requests no rebind.
        this.mAppPref = AppPref;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setModel.
                return onChangeModel((com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; other ids return false and leave the texts as they
        // are.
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
        long dirtyFlags = 0;
        // Reading and zeroing the mask together means that a change during this pass sets a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAvgPeriodFormatted = null;
        java.lang.String modelAvgCycleFormatted = null;
        com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel model = mModel;

        // 0x5 combines the model bit 0x1 and the invalidate bit 0x4; for example, after setModel
        // the mask is 0x1, 0x1 & 0x5 = 0x1, so both getters run.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both strings stay null, and both text views receive null.
                if (model != null) {
                    // read model.avgPeriodFormatted
                    modelAvgPeriodFormatted = model.getAvgPeriodFormatted();
                    // read model.avgCycleFormatted
                    modelAvgCycleFormatted = model.getAvgCycleFormatted();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView1 gets the cycle average and mboundView2 gets the period average.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAvgCycleFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAvgPeriodFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
