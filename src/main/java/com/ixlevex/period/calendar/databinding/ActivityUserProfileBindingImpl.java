/*
 * Fills the profile screen from a UserModel: the photo, the name, the email, three counts, the
 * address, the yourself text and the phone, followed by the include's bindings. setModel observes
 * the model as local field 0 and sets bit 0x1. After that, each of the model's property events
 * sets its own bit, and the include's events set 0x2. On the next pass, executeBindings takes and
 * clears the bits under the lock. It reads from the model only the values whose masks match,
 * writes those into their views, and runs the include last. invalidateAll sets 0x80, which is part
 * of every per-view mask, so it rewrites every view.
 */
package com.ixlevex.period.calendar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.utill.CustomBindingAdapter;
import com.ixlevex.period.calendar.forum.utill.SecurityKey;

/**
 * Binding for the profile screen: the UserModel's photo, texts and counts, and the included
 * progress layout. The model is observed, so its setters show on the next rebind. The texts the
 * profile dialog stores Java-escaped are shown as typed.
 */
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root, 1 to 9 the bound views, 10 the progressbar_layout include and
        // 11 to 21 the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0
            , new String[] {"progressbar_layout"}
            , new int[] {10}
            , new int[] {com.ixlevex.period.calendar.R.layout.progressbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The constructor casts each slot number back to its view type, so any change to a slot
        // here must be matched in the super call.
        sViewsWithIds.put(R.id.nameEdit, 11);
        sViewsWithIds.put(R.id.userGmail, 12);
        sViewsWithIds.put(R.id.emailEdit, 13);
        sViewsWithIds.put(R.id.totalPosts, 14);
        sViewsWithIds.put(R.id.totalComments, 15);
        sViewsWithIds.put(R.id.totalBookmark, 16);
        sViewsWithIds.put(R.id.cityEdit, 17);
        sViewsWithIds.put(R.id.bioEdit, 18);
        sViewsWithIds.put(R.id.phoneEdit, 19);
        sViewsWithIds.put(R.id.logout, 20);
        sViewsWithIds.put(R.id.llDeleteAc, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is model and 1 is includeProgress.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Slots 0 to 9 are kept private because only executeBindings writes to them; the parent
        // type exposes only the id'd views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The view is already in its slot, so clearing its tag leaves the tag unset for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the include to this binding, so the include's rebind requests go through here and
        // it is bound at the end of executeBindings.
        setContainedBinding(this.includeProgress);
        // Lets bind() and DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x80, the full-rebind bit. That bit
                // is in every mask in executeBindings, so every view is rewritten; the include is
                // invalidated too.
                mDirtyFlags = 0x80L;
        }
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here, because this binding runs it.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: id of the model variable
        if (17 == variableId) {
            // Passing a value that is not a UserModel throws ClassCastException here.
            setModel((UserModel) variable);
        }
        else {
            // Other ids return false, which tells the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserModel Model) {
        // Stops listening to any previous model and listens to this one as local field 0. With
        // null, no model is observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone rebinds every model-driven view, because it is part of every per-view
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings instead of running it now; executePendingBindings forces the
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((UserModel) object, fieldId);
            case 1 :
                return onChangeIncludeProgress((com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(UserModel Model, int fieldId) {
        // Field 0 means every property changed, which is what the model's setters report.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // photourl
        else if (fieldId == 27) {
            // Each single property sets one bit and so refreshes only its own views. For example,
            // phone sets 0x40, which matches only the 0xc1 mask, so only mboundView9 is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // name
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // address
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // yourself
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // phone
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other properties of the model are not shown on this screen, so they return false and
        // trigger no rebind.
        return false;
    }
    private boolean onChangeIncludeProgress(com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding IncludeProgress, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets new bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setModel call during the pass cannot mix values from two
        // models.
        UserModel model = mModel;
        // These locals stay null when their bits are clear. A view is written only under the same
        // mask that computed its value, so a leftover null never reaches a view whose bit is
        // clear.
        String modelPhotourl = null;
        String modelNameEscaped = null;
        String modelEmailEscaped = null;
        String modelTotalQues = null;
        String modelTotalComment = null;
        String modelTotalbookmark = null;
        String modelAddressEscaped = null;
        String modelYourselfEscaped = null;
        String modelPhoneEscaped = null;

        // 0xfd is the model, each of its properties or a full rebind; the include alone (0x2)
        // reads nothing.
        if ((dirtyFlags & 0xfdL) != 0) {

            // Email and the counts have no property of their own: they follow the whole model.
            if ((dirtyFlags & 0x81L) != 0) {
                // Worked case, a name change only (0x8): 0x8 & 0xfd is nonzero, so the model block
                // runs, and 0x8 & 0x89 is nonzero, so the name is read and written. 0x8 & 0x81 is
                // 0, so the email and counts keep their old text.
                String modelEmail = null;
                // With a null model the getters are skipped: the escaped texts pass null to
                // getEscapeString, and the counts go to setText as null.
                if (model != null) {
                    modelEmail = model.getEmail();
                    modelTotalQues = model.getTotalQues();
                    modelTotalComment = model.getTotalComment();
                    modelTotalbookmark = model.getTotalbookmark();
                }
                modelEmailEscaped = SecurityKey.getEscapeString(modelEmail);
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (model != null) {
                    modelPhotourl = model.getPhotourl();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                String modelName = null;
                if (model != null) {
                    modelName = model.getName();
                }
                modelNameEscaped = SecurityKey.getEscapeString(modelName);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                String modelAddress = null;
                if (model != null) {
                    modelAddress = model.getAddress();
                }
                modelAddressEscaped = SecurityKey.getEscapeString(modelAddress);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                String modelYourself = null;
                if (model != null) {
                    modelYourself = model.getYourself();
                }
                modelYourselfEscaped = SecurityKey.getEscapeString(modelYourself);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                String modelPhone = null;
                if (model != null) {
                    modelPhone = model.getPhone();
                }
                modelPhoneEscaped = SecurityKey.getEscapeString(modelPhone);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The photo url goes through CustomBindingAdapter with no placeholder drawable.
            CustomBindingAdapter.setImageUrl(this.mboundView1, modelPhotourl, (Drawable) null);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current one, so a full rebind does not re-set unchanged texts.
            TextViewBindingAdapter.setText(this.mboundView2, modelNameEscaped);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelEmailEscaped);
            TextViewBindingAdapter.setText(this.mboundView4, modelTotalQues);
            TextViewBindingAdapter.setText(this.mboundView5, modelTotalComment);
            TextViewBindingAdapter.setText(this.mboundView6, modelTotalbookmark);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelAddressEscaped);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, modelYourselfEscaped);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, modelPhoneEscaped);
        }
        // Runs on every pass, after this binding's own views, whether or not any of this binding's
        // bits were set.
        executeBindingsOn(includeProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): includeProgress
        flag 2 (0x4L): model.photourl
        flag 3 (0x8L): model.name
        flag 4 (0x10L): model.address
        flag 5 (0x20L): model.yourself
        flag 6 (0x40L): model.phone
        flag 7 (0x80L): null
    flag mapping end*/
}
