/*
 * Implements the chart row binding, writing three TextViews from the row model. mapBindings
 * collects four tagged views, the root LinearLayout and three TextViews, with no id lookup;
 * setRowModel stores the model, sets flag 0, notifies property 29 and schedules a rebind;
 * executeBindings snapshots and clears the flags, reads the getters and writes the texts.
 * mDirtyFlags is only touched inside synchronized blocks on the instance, while view writes happen
 * outside the lock.
 */
package com.ixlevex.period.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one cycle row: its dates, cycle length and period length. The row model is not observable,
 * so the row changes only when a model is set.
 */
public class RowChartReportBindingImpl extends RowChartReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowChartReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the bound TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowChartReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each tag is cleared once the view is captured; setRootTag then records this binding on
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces a pass: executeBindings tests the 0x3 mask, so it does the
                // same work as a model change.
                mDirtyFlags = 0x2L;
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
        // 29 is the rowModel variable
        if (29 == variableId) {
            setRowModel((com.ixlevex.period.calendar.appBase.models.chart.ChartReportRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.ixlevex.period.calendar.appBase.models.chart.ChartReportRowModel RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            // OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setRowModel during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelDates = null;
        java.lang.String rowModelCycleDays = null;
        java.lang.String rowModelPeriodDaysFormatted = null;
        // One read of the field, so the whole pass uses a single model even if another is set
        // meanwhile.
        com.ixlevex.period.calendar.appBase.models.chart.ChartReportRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null; otherwise e.g. start S, end E and
                // dayDiff 28 give "S - E" and "28 Days".
                if (rowModel != null) {
                    // read rowModel.startDateFormatted + " - " + rowModel.endDateFormatted
                    rowModelDates = rowModel.getStartDateFormatted() + " - " + rowModel.getEndDateFormatted();
                    // read rowModel.dayDiff + " Days"
                    rowModelCycleDays = rowModel.getDayDiff() + " Days";
                    // read rowModel.periodDaysFormatted
                    rowModelPeriodDaysFormatted = rowModel.getPeriodDaysFormatted();
                }
        }
        // Both the model bit and the invalidate bit lead to writing all three texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelCycleDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelPeriodDaysFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
