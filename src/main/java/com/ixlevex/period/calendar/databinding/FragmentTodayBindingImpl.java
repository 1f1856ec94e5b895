/*
 * Implements the fragment_today binding by mapping the root and fourteen id-bearing views into the
 * typed fields and running the data binding dirty-flag cycle. The public constructor calls
 * mapBindings with 15 slots, then the private constructor casts each slot to its view type and
 * passes the views to the superclass in its parameter order. invalidateAll and onChangeModel set
 * bits, hasPendingBindings reports them, and executeBindings only clears them. setModel stores the
 * model without requesting a rebind.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

/**
 * Binding for the today screen. It holds the TodayDetailModel but binds no expressions from it;
 * the fragment fills every view itself.
 */
public class FragmentTodayBindingImpl extends FragmentTodayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null goes to mapBindings.
        sIncludes = null;
        // Slot 0 is the root; every other view is found by id only.
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the bindings array; the private constructor's
        // casts depend on them, e.g. slot 1 is cast to HorizontalCalendarView for calendarView and
        // slot 14 to CardView for cardAddNote.
        sViewsWithIds.put(R.id.calendarView, 1);
        sViewsWithIds.put(R.id.dateSelected, 2);
        sViewsWithIds.put(R.id.swipeView, 3);
        sViewsWithIds.put(R.id.roatateImage, 4);
        sViewsWithIds.put(R.id.topImage, 5);
        sViewsWithIds.put(R.id.topText, 6);
        sViewsWithIds.put(R.id.cycleDay, 7);
        sViewsWithIds.put(R.id.bottomText, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.linEditPeriod, 10);
        sViewsWithIds.put(R.id.editLogText, 11);
        sViewsWithIds.put(R.id.detailView, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.cardAddNote, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen ids, whose highest slot is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the model at local id 0, though setModel does not observe it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (devs.mulham.horizontalcalendar.HorizontalCalendarView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout's tag is cleared once captured, then setRootTag records this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate bit; assignment replaces any earlier bits rather
                // than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 17 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 17: model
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
        // Only stores the reference: no dirty bit, property notification or rebind request
        // follows, and getModel returns it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.period.calendar.appBase.models.today.TodayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.period.calendar.appBase.models.today.TodayDetailModel Model, int fieldId) {
        // Only fieldId 0 sets flag 0 and returns true, which tells the library to schedule a
        // rebind; other field ids are ignored.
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
            // No view depends on the flags, so a pass only clears them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
