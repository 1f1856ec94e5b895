/*
 * Binds the main screen's layout to a MainActivityModel and restyles its four bottom tabs whenever
 * the selected tab changes. The constructor collects the layout's views into a 34-slot array,
 * passes most of them to ActivityMainBinding, keeps the tab icons and labels in private fields,
 * then marks everything dirty. setModel and change notifications from the model set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * getSelectedTabType once, and styles every tab from that value. After construction, every read
 * and write of mDirtyFlags sits inside synchronized(this).
 */
package com.ixlevex.period.calendar.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixlevex.period.calendar.R;

/**
 * Extends ActivityMainBinding, whose constructor receives the views passed in the super call below
 * and exposes them as fields such as linCalendar, linToday, linNews and linForum.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because this layout includes no nested binding layouts, so mapBindings has nothing
     * extra to inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id; the slots run from 13 to
     * 33, so the array must hold 34 entries, as the public constructor requests.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 13);
        sViewsWithIds.put(R.id.toolbarView, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.textTitle, 16);
        sViewsWithIds.put(R.id.llProfile, 17);
        sViewsWithIds.put(R.id.placeholder, 18);
        sViewsWithIds.put(R.id.TxtName, 19);
        sViewsWithIds.put(R.id.TxtEmail, 20);
        sViewsWithIds.put(R.id.linMenu, 21);
        sViewsWithIds.put(R.id.imgInfo, 22);
        sViewsWithIds.put(R.id.imgFilter, 23);
        sViewsWithIds.put(R.id.imgChart, 24);
        sViewsWithIds.put(R.id.imgRecord, 25);
        sViewsWithIds.put(R.id.frameContainer, 26);
        sViewsWithIds.put(R.id.linBottomTab, 27);
        sViewsWithIds.put(R.id.futureDateAlert, 28);
        sViewsWithIds.put(R.id.alertText, 29);
        sViewsWithIds.put(R.id.bottomView, 30);
        sViewsWithIds.put(R.id.linLoading, 31);
        sViewsWithIds.put(R.id.progress, 32);
        sViewsWithIds.put(R.id.syncingText, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Icon and label pairs for the tabs, as executeBindings pairs them: slots 2/3 today, 5/6
     * calendar, 8/9 news, 11/12 forum. The icons get an image tint, and the labels get a text
     * color and visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Builds the view array with mapBindings, using 34 slots plus the id map above, and hands it
     * to the private constructor.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the count of observed local fields: slot 0 holds the Model, which
     * matches updateRegistration(0, …) in setModel and case 0 in onFieldChange. Each cast must
     * match the view type at that slot in the layout, or construction throws ClassCastException.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Tags are cleared once the views have been mapped; these tab containers and icon/label
        // views are the ones executeBindings restyles.
        this.linCalendar.setTag(null);
        this.linForum.setTag(null);
        this.linNews.setTag(null);
        this.linToday.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first full pass so the tabs are styled even before a model is set; this
        // replaces the all-ones initial value of mDirtyFlags with 0x4. With no model, the selected
        // type reads as 0 and every tab is drawn unselected.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing it in. This is harmless because
     * executeBindings tests all three low bits together, so any of them causes the same full
     * restyle.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; this layout has no nested bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the Model id, 17, and returns false for any other id so the caller knows the
     * value was not taken. A value that is not a MainActivityModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: id of the "Model" variable
        if (17 == variableId) {
            setModel((com.ixlevex.period.calendar.appBase.models.main.MainActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration runs first, moving the change listener from the previous model to the new
     * one, or dropping it when Model is null. The method then stores the model, sets bit 0x1,
     * tells observers of this binding that property 17 changed, and requests a rebind. The rebind
     * runs executeBindings later, not inside this call.
     */
    @Override
    public void setModel(@Nullable com.ixlevex.period.calendar.appBase.models.main.MainActivityModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Dispatches by observed slot; slot 0 is the model, and returning true tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.period.calendar.appBase.models.main.MainActivityModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and a selectedTabType change sets 0x2; any other property
     * returns false and triggers nothing, because the bindings read no other model property.
     */
    private boolean onChangeModel(com.ixlevex.period.calendar.appBase.models.main.MainActivityModel Model, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 32: selectedTabType changed
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while the views are
     * being updated sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so every tab in this pass is styled from the same model even if
        // setModel runs meanwhile.
        com.ixlevex.period.calendar.appBase.models.main.MainActivityModel Model = mModel;
        int ModelGetSelectedTabType = 0;
        boolean modelSelectedTabTypeCalendar = false;
        boolean modelSelectedTabTypeToday = false;
        boolean modelSelectedTabTypeForum = false;
        boolean modelSelectedTabTypeNews = false;
        Drawable modelSelectedTabTypeCalendarLinCalendarBackground = null;
        Drawable modelSelectedTabTypeTodayLinTodayBackground = null;
        Drawable modelSelectedTabTypeForumLinForumBackground = null;
        Drawable modelSelectedTabTypeNewsLinNewsBackground = null;
        int modelSelectedTabTypeCalendarMboundView5Color = 0;
        int modelSelectedTabTypeCalendarMboundView6Color = 0;
        int modelSelectedTabTypeCalendarVISIBLEGONE = 0;
        int modelSelectedTabTypeTodayMboundView2Color = 0;
        int modelSelectedTabTypeTodayMboundView3Color = 0;
        int modelSelectedTabTypeTodayVISIBLEGONE = 0;
        int modelSelectedTabTypeForumMboundView11Color = 0;
        int modelSelectedTabTypeForumMboundView12Color = 0;
        int modelSelectedTabTypeForumVISIBLEGONE = 0;
        int modelSelectedTabTypeNewsMboundView8Color = 0;
        int modelSelectedTabTypeNewsMboundView9Color = 0;
        int modelSelectedTabTypeNewsVISIBLEGONE = 0;

        // 0x7 covers model replaced (0x1), selectedTabType changed (0x2) and invalidateAll (0x4);
        // any of them recomputes all four tabs.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null model leaves the type at 0, which matches none of 1, 2, 5 or 6, so no tab
                // is selected.
                if (Model != null) {
                    // read Model.getSelectedTabType()
                    ModelGetSelectedTabType = Model.getSelectedTabType();
                }

            // At most one of these four flags can be true, since they compare one value with four
            // distinct constants. For example, type 5 sets only the news flag, and any value
            // outside these four selects no tab.
            modelSelectedTabTypeCalendar = ModelGetSelectedTabType == 2;
            modelSelectedTabTypeToday = ModelGetSelectedTabType == 1;
            modelSelectedTabTypeForum = ModelGetSelectedTabType == 6;
            modelSelectedTabTypeNews = ModelGetSelectedTabType == 5;
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelectedTabTypeCalendar) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelectedTabTypeToday) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelectedTabTypeForum) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelectedTabTypeNews) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }
            }

                    // calendar tab (type 2)
                    modelSelectedTabTypeCalendarMboundView5Color = ((modelSelectedTabTypeCalendar) ? (getColorFromResource(mboundView5, R.color.grayBlack)) : (getColorFromResource(mboundView5, R.color.white)));
                    // Selected tab: grayBlack icon tint and label text, label VISIBLE,
                    // tab_selector_selected background. Every other tab: white, GONE,
                    // tab_selector_un_selected. With type 2, the calendar icon and label turn
                    // grayBlack, the calendar label shows and linCalendar gets the selected
                    // drawable, while the today, news and forum labels are hidden.
                    modelSelectedTabTypeCalendarMboundView6Color = ((modelSelectedTabTypeCalendar) ? (getColorFromResource(mboundView6, R.color.grayBlack)) : (getColorFromResource(mboundView6, R.color.white)));
                    modelSelectedTabTypeCalendarVISIBLEGONE = ((modelSelectedTabTypeCalendar) ? (View.VISIBLE) : (View.GONE));
                    modelSelectedTabTypeCalendarLinCalendarBackground = ((modelSelectedTabTypeCalendar) ? (AppCompatResources.getDrawable(linCalendar.getContext(), R.drawable.tab_selector_selected)) : (AppCompatResources.getDrawable(linCalendar.getContext(), R.drawable.tab_selector_un_selected)));
                    // today tab (type 1)
                    modelSelectedTabTypeTodayVISIBLEGONE = ((modelSelectedTabTypeToday) ? (View.VISIBLE) : (View.GONE));
                    modelSelectedTabTypeTodayMboundView3Color = ((modelSelectedTabTypeToday) ? (getColorFromResource(mboundView3, R.color.grayBlack)) : (getColorFromResource(mboundView3, R.color.white)));
                    modelSelectedTabTypeTodayLinTodayBackground = ((modelSelectedTabTypeToday) ? (AppCompatResources.getDrawable(linToday.getContext(), R.drawable.tab_selector_selected)) : (AppCompatResources.getDrawable(linToday.getContext(), R.drawable.tab_selector_un_selected)));
                    modelSelectedTabTypeTodayMboundView2Color = ((modelSelectedTabTypeToday) ? (getColorFromResource(mboundView2, R.color.grayBlack)) : (getColorFromResource(mboundView2, R.color.white)));
                    // forum tab (type 6)
                    modelSelectedTabTypeForumMboundView11Color = ((modelSelectedTabTypeForum) ? (getColorFromResource(mboundView11, R.color.grayBlack)) : (getColorFromResource(mboundView11, R.color.white)));
                    modelSelectedTabTypeForumMboundView12Color = ((modelSelectedTabTypeForum) ? (getColorFromResource(mboundView12, R.color.grayBlack)) : (getColorFromResource(mboundView12, R.color.white)));
                    modelSelectedTabTypeForumVISIBLEGONE = ((modelSelectedTabTypeForum) ? (View.VISIBLE) : (View.GONE));
                    modelSelectedTabTypeForumLinForumBackground = ((modelSelectedTabTypeForum) ? (AppCompatResources.getDrawable(linForum.getContext(), R.drawable.tab_selector_selected)) : (AppCompatResources.getDrawable(linForum.getContext(), R.drawable.tab_selector_un_selected)));
                    // news tab (type 5)
                    modelSelectedTabTypeNewsMboundView9Color = ((modelSelectedTabTypeNews) ? (getColorFromResource(mboundView9, R.color.grayBlack)) : (getColorFromResource(mboundView9, R.color.white)));
                    modelSelectedTabTypeNewsVISIBLEGONE = ((modelSelectedTabTypeNews) ? (View.VISIBLE) : (View.GONE));
                    modelSelectedTabTypeNewsMboundView8Color = ((modelSelectedTabTypeNews) ? (getColorFromResource(mboundView8, R.color.grayBlack)) : (getColorFromResource(mboundView8, R.color.white)));
                    // Chooses the drawable id first and then makes one getDrawable call; the
                    // result is the same as the two-call form used for the other tabs.
                    modelSelectedTabTypeNewsLinNewsBackground = AppCompatResources.getDrawable(linNews.getContext(), (modelSelectedTabTypeNews) ? (R.drawable.tab_selector_selected) : (R.drawable.tab_selector_un_selected));
        }
        // Applies the computed values under the same mask, so no view is touched when nothing
        // relevant changed.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.linCalendar, modelSelectedTabTypeCalendarLinCalendarBackground);
            ViewBindingAdapter.setBackground(this.linForum, modelSelectedTabTypeForumLinForumBackground);
            ViewBindingAdapter.setBackground(this.linNews, modelSelectedTabTypeNewsLinNewsBackground);
            ViewBindingAdapter.setBackground(this.linToday, modelSelectedTabTypeTodayLinTodayBackground);
            this.mboundView12.setTextColor(modelSelectedTabTypeForumMboundView12Color);
            this.mboundView12.setVisibility(modelSelectedTabTypeForumVISIBLEGONE);
            this.mboundView3.setTextColor(modelSelectedTabTypeTodayMboundView3Color);
            this.mboundView3.setVisibility(modelSelectedTabTypeTodayVISIBLEGONE);
            this.mboundView6.setTextColor(modelSelectedTabTypeCalendarMboundView6Color);
            this.mboundView6.setVisibility(modelSelectedTabTypeCalendarVISIBLEGONE);
            this.mboundView9.setTextColor(modelSelectedTabTypeNewsMboundView9Color);
            this.mboundView9.setVisibility(modelSelectedTabTypeNewsVISIBLEGONE);

            // setImageTintList exists only from API 21, so on older devices the icons keep their
            // layout tint while the labels still change color and visibility.
            if (getBuildSdkInt() >= 21) { 

                // Converters wraps the single color in a ColorStateList that applies to every
                // state.
                this.mboundView11.setImageTintList(Converters.convertColorToColorStateList(modelSelectedTabTypeForumMboundView11Color));
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(modelSelectedTabTypeTodayMboundView2Color));
                this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(modelSelectedTabTypeCalendarMboundView5Color));
                this.mboundView8.setImageTintList(Converters.convertColorToColorStateList(modelSelectedTabTypeNewsMboundView8Color));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
