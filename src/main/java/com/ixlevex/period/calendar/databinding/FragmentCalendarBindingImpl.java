/*
 * Binds a calendar screen layout to a TodayDetailModel, filling the seven weekday header labels
 * from the model's week day list. setModel registers the model in observer slot 0, and changes it
 * reports with field id 0 or 38 set dirty bits. executeBindings reads and clears those bits and
 * writes all seven labels in one pass. The other views, including both calendar views, the
 * recycler, the banner frames and the edit layouts, are exposed to callers but never written by
 * this class.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.period.calendar.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen views found by id fill slots 8 through 26. Slots 0 to 7 hold the root and the
        // seven day labels whose tags the constructor clears, so mapBindings needs 27 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 8);
        sViewsWithIds.put(R.id.frmShimmer, 9);
        sViewsWithIds.put(R.id.bannerView, 10);
        sViewsWithIds.put(R.id.weekDay, 11);
        sViewsWithIds.put(R.id.calView, 12);
        sViewsWithIds.put(R.id.calendarView, 13);
        sViewsWithIds.put(R.id.bottomView, 14);
        sViewsWithIds.put(R.id.linEditPeriod, 15);
        sViewsWithIds.put(R.id.goToday, 16);
        sViewsWithIds.put(R.id.detailView, 17);
        sViewsWithIds.put(R.id.texDateDetail, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.right, 20);
        sViewsWithIds.put(R.id.cardAddNote, 21);
        sViewsWithIds.put(R.id.calViewEdit, 22);
        sViewsWithIds.put(R.id.calendarViewEdit, 23);
        sViewsWithIds.put(R.id.linCancel, 24);
        sViewsWithIds.put(R.id.linUpdate, 25);
        sViewsWithIds.put(R.id.goTodayEdit, 26);
    }
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the model. The views are passed in the
        // superclass's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[22]
            , (jutt.com.zcalenderview.ZCalenderView) bindings[13]
            , (jutt.com.zcalenderview.ZCalenderView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.day1.setTag(null);
        this.day2.setTag(null);
        this.day3.setTag(null);
        this.day4.setTag(null);
        this.day5.setTag(null);
        this.day6.setTag(null);
        this.day7.setTag(null);
        this.linMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass writes the labels. With no model
                // set yet, each label receives null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, starting right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled, cast to TodayDetailModel, so an object of another type throws
        // ClassCastException. Other ids return false.
        if (17 == variableId) {
            setModel((com.ixlevex.period.calendar.appBase.models.today.TodayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.period.calendar.appBase.models.today.TodayDetailModel Model) {
        // Registers the model in slot 0 so that its notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable, so every other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.period.calendar.appBase.models.today.TodayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.period.calendar.appBase.models.today.TodayDetailModel Model, int fieldId) {
        // Field id 0 sets 0x1 and field id 38 sets 0x2. Both fall inside the 0x7 mask, so either
        // one rewrites all seven labels on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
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
        synchronized(this) {
            // Snapshots and resets under the lock the setters use, so a change arriving mid-pass
            // sets new bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.ixlevex.period.calendar.appBase.models.today.TodayDetailModel model = mModel;
        // model.WeekDayList.get(int)
        java.lang.String modelWeekDayListGetInt0 = null;
        java.lang.String modelWeekDayListGetInt3 = null;
        java.lang.String modelWeekDayListGetInt4 = null;
        java.lang.String modelWeekDayListGetInt1 = null;
        java.lang.String modelWeekDayListGetInt5 = null;
        java.lang.String modelWeekDayListGetInt2 = null;
        java.lang.String modelWeekDayListGetInt6 = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        java.util.ArrayList<java.lang.String> modelWeekDayList = null;

        if ((dirtyFlags & 0x7L) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            // A null model leaves modelWeekDayList null, so the block below is skipped and all
            // seven labels are set to null.
            if (modelJavaLangObjectNull) {




                modelWeekDayList = model.getWeekDayList();
            }


            boolean modelWeekDayListJavaLangObjectNull = false;
            modelWeekDayListJavaLangObjectNull = (modelWeekDayList) != (null);
            // A non-null list must have at least seven entries; otherwise ArrayList.get throws
            // IndexOutOfBoundsException and the pass fails.
            if (modelWeekDayListJavaLangObjectNull) {


                // The local names do not match the indices read: ...GetInt1 holds index 5,
                // ...GetInt5 index 1, ...GetInt2 index 6 and ...GetInt6 index 2.
                modelWeekDayListGetInt3 = modelWeekDayList.get(3);
                modelWeekDayListGetInt4 = modelWeekDayList.get(4);
                modelWeekDayListGetInt0 = modelWeekDayList.get(0);
                modelWeekDayListGetInt1 = modelWeekDayList.get(5);
                modelWeekDayListGetInt5 = modelWeekDayList.get(1);
                modelWeekDayListGetInt2 = modelWeekDayList.get(6);
                modelWeekDayListGetInt6 = modelWeekDayList.get(2);
            }
        }

        // Traced through these calls, day1 to day7 receive indices 0 to 6 in order. For example,
        // day2 gets index 1 through modelWeekDayListGetInt5, and day7 gets index 6 through
        // modelWeekDayListGetInt2.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day1, modelWeekDayListGetInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day2, modelWeekDayListGetInt5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day3, modelWeekDayListGetInt6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day4, modelWeekDayListGetInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day5, modelWeekDayListGetInt4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day6, modelWeekDayListGetInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day7, modelWeekDayListGetInt2);
        }
    }
    /*flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.weekDayList
        flag 2 (0x4L): null
    flag mapping end*/
}
