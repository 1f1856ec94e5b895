/*
 * Binds a settings screen to a SettingModel, turning its temperature, weight and reminder flags
 * into tab styles and a switch state. Each change source sets its own bit in a mask: the whole
 * model, the weight property, the temperature property, the toolbar, or a full bind.
 * executeBindings takes and clears that mask under the lock, then recomputes and writes only the
 * groups whose bits are set, so one unit change restyles only its own pair of tabs. The included
 * toolbar binding is kept in step for invalidation, pending checks, lifecycle owner and every
 * binding pass.
 */
package com.ixlevex.period.calendar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.setting.SettingModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * The toolbar layout is included in the root at slot 6 of the 18-slot array that mapBindings
     * fills. Slots 7 to 17 hold views with ids but no bound expressions, and slots 0 to 5 hold the
     * root and the five bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.scrollRoot, 10);
        sViewsWithIds.put(R.id.linRoot, 11);
        sViewsWithIds.put(R.id.cardProVersion, 12);
        sViewsWithIds.put(R.id.cardPeriodSetting, 13);
        sViewsWithIds.put(R.id.cardSysLock, 14);
        sViewsWithIds.put(R.id.imgSysLock, 15);
        sViewsWithIds.put(R.id.cardViewClearAllData, 16);
        sViewsWithIds.put(R.id.cardViewTakeBackup, 17);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 2 covers the model (slot 0) and the toolbar (slot 1), the two cases
     * handled in onFieldChange.
     */
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.ixlevex.period.calendar.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        this.reminder.setTag(null);
        this.txtCels.setTag(null);
        this.txtFer.setTag(null);
        this.txtKg.setTag(null);
        this.txtLb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-bind bit 0x10. Every guard in executeBindings includes 0x10, so a full
     * bind recomputes and writes all groups, and it is the only bit that writes the fixed unit
     * labels.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Accepts only id 17, the id that setModel reports. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((SettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers the change listener on the new model as local field 0 and stores it, then sets
     * bit 0x1. Every model-dependent guard includes 0x1, so the switch and both tab pairs are
     * refreshed.
     */
    @Override
    public void setModel(@Nullable SettingModel Model) {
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
                return onChangeModel((SettingModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.ixlevex.period.calendar.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 (the whole object) to 0x1, 16 to 0x4 and 9 to 0x8. Any other id
     * returns false and causes no rebind. The reminder switch has no bit of its own, so it
     * refreshes only on 0x1 or 0x10.
     */
    private boolean onChangeModel(SettingModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // the weight unit property
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // the temperature unit property
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only makes hasPendingBindings true; the toolbar's views are refreshed by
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
        // Taking and clearing the mask under the lock lets a change that arrives mid-pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.period.calendar.appBase.models.setting.SettingModel Model = mModel;
        // These are the defaults for a null model. Both unit flags read false, so the reminder
        // switch is unchecked and the °c and kg tabs get the selected-left style with the
        // actionbar colour.
        boolean modelIsReminder = false;
        Drawable txtCelsBackground = null;
        int txtCelsTextColor = 0;
        Drawable txtFerBackground = null;
        int txtFerTextColor = 0;
        Drawable txtKgBackground = null;
        int txtKgTextColor = 0;
        Drawable txtLbBackground = null;
        int txtLbTextColor = 0;

        // 0x1d is the union of the model, weight, temperature and full-bind bits, and the inner
        // masks pick subsets of it. For example, a weight change alone (0x4) passes this check and
        // 0x15 but fails 0x19 and 0x11, so the temperature tabs and the switch are left untouched.
        if ((dirtyFlags & 0x1dL) != 0) {

            // The two temperature tabs always get opposite styles. When isCels() is true, txtFer
            // takes tab_selector_selected_right with the actionbar colour and txtCels takes
            // tab_selector_un_selected with white. When it is false, txtCels takes selected_left
            // with actionbar and txtFer takes the unselected style with white.
            if ((dirtyFlags & 0x19L) != 0) {
                boolean modelIsCels = false;
                if (Model != null) {
                    // read Model.cels
                    modelIsCels = Model.isCels();
                }
                if(modelIsCels) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                // read !Model.cels
                boolean modelIsCelsNot = !modelIsCels;
                txtFerBackground = modelIsCels ? AppCompatResources.getDrawable(this.txtFer.getContext(), R.drawable.tab_selector_selected_right) : AppCompatResources.getDrawable(this.txtFer.getContext(), R.drawable.tab_selector_un_selected);
                txtFerTextColor = modelIsCels ? getColorFromResource(this.txtFer, R.color.actionbar) : getColorFromResource(this.txtFer, R.color.white);
                if(modelIsCelsNot) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                txtCelsBackground = modelIsCelsNot ? AppCompatResources.getDrawable(this.txtCels.getContext(), R.drawable.tab_selector_selected_left) : AppCompatResources.getDrawable(this.txtCels.getContext(), R.drawable.tab_selector_un_selected);
                txtCelsTextColor = modelIsCelsNot ? getColorFromResource(this.txtCels, R.color.actionbar) : getColorFromResource(this.txtCels, R.color.white);
            }

            if ((dirtyFlags & 0x11L) != 0) {
                if (Model != null) {
                    // read Model.reminder
                    modelIsReminder = Model.isReminder();
                }
            }

            // Weight follows the same pattern. isKg() true gives txtLb the selected_right drawable
            // and actionbar colour and gives txtKg the unselected style. false gives txtKg
            // selected_left and txtLb the unselected style.
            if ((dirtyFlags & 0x15L) != 0) {
                boolean modelIsKg = false;
                if (Model != null) {
                    // read Model.kg
                    modelIsKg = Model.isKg();
                }
                if(modelIsKg) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                // read !Model.kg
                boolean modelIsKgNot = !modelIsKg;
                txtLbTextColor = modelIsKg ? getColorFromResource(this.txtLb, R.color.actionbar) : getColorFromResource(this.txtLb, R.color.white);
                txtLbBackground = modelIsKg ? AppCompatResources.getDrawable(this.txtLb.getContext(), R.drawable.tab_selector_selected_right) : AppCompatResources.getDrawable(this.txtLb.getContext(), R.drawable.tab_selector_un_selected);
                if(modelIsKgNot) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                txtKgBackground = AppCompatResources.getDrawable(this.txtKg.getContext(), modelIsKgNot ? R.drawable.tab_selector_selected_left : R.drawable.tab_selector_un_selected);
                txtKgTextColor = modelIsKgNot ? getColorFromResource(this.txtKg, R.color.actionbar) : getColorFromResource(this.txtKg, R.color.white);
            }
        }

        // The switch is written whenever the model bit or the full-bind bit is set; with a null
        // model it is set to false.
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.reminder, modelIsReminder);
        }
        // Background and text colour are written together for both tabs of a pair, so the pair
        // changes in a single pass.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.txtCels, txtCelsBackground);
            this.txtCels.setTextColor(txtCelsTextColor);
            ViewBindingAdapter.setBackground(this.txtFer, txtFerBackground);
            this.txtFer.setTextColor(txtFerTextColor);
        }
        // The degree-sign labels are constants and are written only on a full bind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.txtCels, "\u00b0c");
            TextViewBindingAdapter.setText(this.txtFer, "\u00b0f");
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.txtKg, txtKgBackground);
            this.txtKg.setTextColor(txtKgTextColor);
            ViewBindingAdapter.setBackground(this.txtLb, txtLbBackground);
            this.txtLb.setTextColor(txtLbTextColor);
        }
        // The toolbar's bindings run on every pass, after this layout's own views are written.
        executeBindingsOn(includedToolbar);
    }
    // dirty flags: 0x1 Model, 0x2 includedToolbar, 0x4 weight unit, 0x8 temperature unit, 0x10 full initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
