/*
 * Binds a toolbar layout's views to a ToolbarModel and keeps them in step with it. The constructor
 * collects 17 views from the inflated layout, clears their tags and marks everything dirty.
 * setModel and onChangeModel record what changed as bits in mDirtyFlags, under a lock on this.
 * executeBindings later takes and clears that mask in one step, rereads only the model properties
 * whose bits are set, turns each boolean into VISIBLE or GONE, and applies the results only to the
 * views those bits cover.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.period.calendar.R;

/**
 * Holds the dirty-bit bookkeeping and the bind pass; the view fields it writes (etOther, imgBack,
 * textTitle and the rest) are inherited and filled by the super constructor call below.
 */
public class ToolbarBindingBindingImpl extends ToolbarBindingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four views that are found only by id fixed slots 13 to 16 in the array
        // returned by mapBindings; slots 0 to 12 hold the views with bound expressions, matching
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linMainTool, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.linBack, 15);
        sViewsWithIds.put(R.id.linMenu, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means the model was replaced or all of its properties changed, bits 0x2 to 0x2000
     * each stand for one model property, and 0x4000 means rebind everything. The initial -1 is
     * replaced by invalidateAll in the constructor, and bits above 0x4000 only ever appear on the
     * local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ToolbarBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; it matches the single slot 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // The tags were needed only to locate these views in mapBindings; clearing them leaves
        // each view's tag free again.
        this.etOther.setTag(null);
        this.imageHome.setTag(null);
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.imgDelete.setTag(null);
        this.imgDrawer.setTag(null);
        this.imgOther.setTag(null);
        this.imgShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.search.setTag(null);
        this.spinner.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full bind even with no model set. With a null model every boolean reads
        // false, so share, add, delete, search, progress, spinner, other menu, other field and
        // home are GONE, back is GONE, and the drawer icon and title text are VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because 0x4000 is part of every mask
                // executeBindings tests, so any bits it drops would be rebound anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one set for a single property.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: model
        if (17 == variableId) {
            setModel((com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel Model) {
        // Moves observation slot 0 to the new model, so that model's property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every property mask in executeBindings, so a new model refreshes
            // every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its own dirty bit and returns true so that a rebind gets
     * scheduled; an unknown id returns false and leaves the flags alone. Field id 0 means all
     * properties changed, so it sets the same 0x1 bit as a new model. For example, title (35) sets
     * 0x8, and executeBindings then matches only mask 0x4009, rereading getTitle and setting
     * textTitle's text.
     */
    private boolean onChangeModel(com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel Model, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // home
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // back
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // spinnerMenu
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // searchMenu
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // progressMenu
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // share
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // add
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // delete
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // otherMenu
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // otherEtHint
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // otherEtText
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // otherEt
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock so that a change arriving during the bind
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null model. Each value is applied only under the same mask
        // that computes it, so no default reaches a view by itself.
        boolean isOtherEt = false;
        int shareVisibility = 0;
        int homeVisibility = 0;
        // The model is read once into a local, so the whole pass works on one model even if
        // setModel runs meanwhile.
        com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel Model = mModel;
        boolean isAdd = false;
        boolean isBack = false;
        boolean notBack = false;
        boolean isDelete = false;
        int spinnerVisibility = 0;
        boolean isSpinnerMenu = false;
        int progressVisibility = 0;
        java.lang.String otherEtText = null;
        int backVisibility = 0;
        int drawerVisibility = 0;
        int addVisibility = 0;
        java.lang.String otherEtHint = null;
        boolean isSearchMenu = false;
        boolean isShare = false;
        java.lang.String title = null;
        int deleteVisibility = 0;
        boolean isProgressMenu = false;
        int searchVisibility = 0;
        boolean isOtherMenu = false;
        int otherMenuVisibility = 0;
        boolean isHome = false;
        int otherEtVisibility = 0;
        boolean notHome = false;
        boolean notSpinnerMenu = false;
        int titleVisibility = 0;


        // 0x7fff covers all fifteen stored bits, 0x1 through 0x4000; when none is set, nothing in
        // this block needs rereading.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x4081L) != 0) {
                    if (Model != null) {
                        // read Model.share
                        isShare = Model.isShare();
                    }
                // These higher bits record which branch a condition took, and are set only on the
                // local copy; only the 0x10000 and 0x40000 bits set in the home block are tested
                // again below.
                if((dirtyFlags & 0x4081L) != 0) {
                    if(isShare) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read isShare ? View.VISIBLE : View.GONE
                    shareVisibility = ((isShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x4007 includes the back bit 0x4 as well as home, because the back and drawer
            // icons depend on isHome; home's own visibility needs only 0x4003.
            if ((dirtyFlags & 0x4007L) != 0) {
                    if (Model != null) {
                        // read Model.home
                        isHome = Model.isHome();
                    }
                if((dirtyFlags & 0x4003L) != 0) {
                    if(isHome) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read !isHome
                    notHome = !isHome;
                // When home is hidden, bits 0x10000 and 0x40000 are added so that the 0x50000
                // check below reads Model.isBack; when home is shown, isBack is never read.
                if((dirtyFlags & 0x4007L) != 0) {
                    if(notHome) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x4003L) != 0) {
                    // read isHome ? View.VISIBLE : View.GONE
                    homeVisibility = ((isHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                    if (Model != null) {
                        // read Model.add
                        isAdd = Model.isAdd();
                    }
                if((dirtyFlags & 0x4101L) != 0) {
                    if(isAdd) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read isAdd ? View.VISIBLE : View.GONE
                    addVisibility = ((isAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                    if (Model != null) {
                        // read Model.otherEtText
                        otherEtText = Model.getOtherEtText();
                    }
            }
            // Spinner and title visibilities come from the same flag, so exactly one of the
            // spinner and the title text is VISIBLE.
            if ((dirtyFlags & 0x4011L) != 0) {
                    if (Model != null) {
                        // read Model.spinnerMenu
                        isSpinnerMenu = Model.isSpinnerMenu();
                    }
                // read !isSpinnerMenu
                notSpinnerMenu = !isSpinnerMenu;
                if((dirtyFlags & 0x4011L) != 0) {
                    if(isSpinnerMenu) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x4011L) != 0) {
                    if(notSpinnerMenu) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read isSpinnerMenu ? View.VISIBLE : View.GONE
                    spinnerVisibility = ((isSpinnerMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !isSpinnerMenu ? View.VISIBLE : View.GONE
                    titleVisibility = ((notSpinnerMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                    if (Model != null) {
                        // read Model.otherMenu
                        isOtherMenu = Model.isOtherMenu();
                    }
                if((dirtyFlags & 0x4401L) != 0) {
                    if(isOtherMenu) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read isOtherMenu ? View.VISIBLE : View.GONE
                    otherMenuVisibility = ((isOtherMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                    if (Model != null) {
                        // read Model.delete
                        isDelete = Model.isDelete();
                    }
                if((dirtyFlags & 0x4201L) != 0) {
                    if(isDelete) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    // read isDelete ? View.VISIBLE : View.GONE
                    deleteVisibility = ((isDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                    if (Model != null) {
                        // read Model.progressMenu
                        isProgressMenu = Model.isProgressMenu();
                    }
                if((dirtyFlags & 0x4041L) != 0) {
                    if(isProgressMenu) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read isProgressMenu ? View.VISIBLE : View.GONE
                    progressVisibility = ((isProgressMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                    if (Model != null) {
                        // read Model.searchMenu
                        isSearchMenu = Model.isSearchMenu();
                    }
                if((dirtyFlags & 0x4021L) != 0) {
                    if(isSearchMenu) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read isSearchMenu ? View.VISIBLE : View.GONE
                    searchVisibility = ((isSearchMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model leaves the hint null, which is then passed to setHint.
            if ((dirtyFlags & 0x4801L) != 0) {
                    if (Model != null) {
                        // read Model.otherEtHint
                        otherEtHint = Model.getOtherEtHint();
                    }
            }
            // With a null model the title stays null and is passed to setText as is.
            if ((dirtyFlags & 0x4009L) != 0) {
                    if (Model != null) {
                        // read Model.title
                        title = Model.getTitle();
                    }
            }
            // Mask 0x6001 is the otherEt bit 0x2000 plus the model and full-rebind bits.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (Model != null) {
                        // read Model.otherEt
                        isOtherEt = Model.isOtherEt();
                    }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(isOtherEt) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    // read isOtherEt ? View.VISIBLE : View.GONE
                    otherEtVisibility = ((isOtherEt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Reached only through the notHome branch above, which is the sole place that sets 0x10000
        // or 0x40000.
        if ((dirtyFlags & 0x50000L) != 0) {
                if (Model != null) {
                    // read Model.back
                    isBack = Model.isBack();
                }
            if ((dirtyFlags & 0x10000L) != 0) {
                    // read !isBack
                    notBack = !isBack;
            }
        }
        // Traced cases: home true gives notHome false, which forces both notBack and isBack false,
        // so both icons are GONE. Home false with back true shows only back. Home false with back
        // false shows only the drawer.
        if ((dirtyFlags & 0x4007L) != 0) {
                // back and drawer icons are only shown when the home icon is hidden
                if (!notHome) {
                    notBack = false;
                }
                if (!notHome) {
                    isBack = false;
                }
            if((dirtyFlags & 0x4007L) != 0) {
                if(notBack) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x4007L) != 0) {
                if(isBack) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                drawerVisibility = ((notBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                backVisibility = ((isBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when its own mask matched, so views whose properties did not
        // change are left untouched.
        if ((dirtyFlags & 0x4801L) != 0) {
            this.etOther.setHint(otherEtHint);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // The text goes through TextViewBindingAdapter rather than setText on the view
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOther, otherEtText);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.etOther.setVisibility(otherEtVisibility);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            this.imageHome.setVisibility(homeVisibility);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            this.imgAdd.setVisibility(addVisibility);
        }
        // Back and drawer visibilities are computed together from home and back, so they are
        // always applied together.
        if ((dirtyFlags & 0x4007L) != 0) {
            this.imgBack.setVisibility(backVisibility);
            this.imgDrawer.setVisibility(drawerVisibility);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            this.imgDelete.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            this.imgOther.setVisibility(otherMenuVisibility);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            this.imgShare.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            this.progressbar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            this.search.setVisibility(searchVisibility);
        }
        // Spinner and title visibility are applied as a pair so the spinner and the title text
        // never show at once.
        if ((dirtyFlags & 0x4011L) != 0) {
            this.spinner.setVisibility(spinnerVisibility);
            this.textTitle.setVisibility(titleVisibility);
        }
        // The title text is reapplied even while textTitle is GONE, so it is already current when
        // the spinner menu turns off.
        if ((dirtyFlags & 0x4009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
}
