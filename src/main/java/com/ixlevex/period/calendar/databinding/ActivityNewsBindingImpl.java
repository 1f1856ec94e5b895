/*
 * Maps the inflated activity_news tree into a 12-slot array and keeps the six views the model
 * drives. Each setModel becomes a rebind that copies the NewsItem's photo URL, subject, date,
 * text, like count and like state onto those views. The shared state is mDirtyFlags, a bit set
 * guarded by synchronized(this). Setters and invalidateAll set bits, and executeBindings takes and
 * clears them, then writes the views only for the bits it saw. The included progress layout is a
 * nested binding: invalidation, pending state, lifecycle owner and execution are passed down to it
 * from here.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.forum.model.news.NewsItem;
import com.ixlevex.period.calendar.forum.utill.CustomBindingAdapter;

/**
 * Binding for the news detail screen: the NewsItem's photo, texts and like state, and the included
 * progress layout. The model is not observed; NewsViewActivity sets it again after a like.
 */
public class ActivityNewsBindingImpl extends ActivityNewsBinding {

    /**
     * Tells mapBindings which child layout to build as a nested binding, and in which array slot
     * to put it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 is the root, 1 to 6 the bound views, 7 the progressbar_layout include and 8
        // to 11 the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"progressbar_layout"}
            , new int[] {7}
            , new int[] {com.ixlevex.period.calendar.R.layout.progressbar_layout});
        // Views with an id but no expression; mapBindings finds them by id and stores them in
        // slots 8 to 11 so they can still be exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 8);
        sViewsWithIds.put(R.id.frmShimmer, 9);
        sViewsWithIds.put(R.id.bannerView, 10);
        sViewsWithIds.put(R.id.share, 11);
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

    public ActivityNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 12-slot array with the bound views, the
        // id'd views and the include's binding; the private constructor then only casts slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is progressView; the model is a plain object.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding) bindings[7]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the tag used to find the view during mapping, now that the view is held in a
        // field.
        this.like.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Makes this binding the container of the include, so the include's changes are reported
        // here through onFieldChange.
        setContainedBinding(this.progressView);
        // Stores this binding on the root view, so a later bind on the same view returns it.
        setRootTag(root);
        // Queues the first pass while the model is still null: the photo view is GONE, like shows
        // R.drawable.like, and all four texts get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is harmless here, because 0x4 falls inside the 0x6
                // mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        // Without this the include would keep its old state after a full rebind of this layout.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here, because executeBindings runs it at
        // the end of each pass.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: id of the model variable
        if (17 == variableId) {
            setModel((NewsItem) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsItem Model) {
        // The field is written before the flag, so a pass that sees bit 0x2 reads this object and
        // not an older one.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // Only schedules the pass: several setModel calls before the next frame collapse into one
        // executeBindings that reads the last model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is progressView; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(com.ixlevex.period.calendar.databinding.ProgressbarLayoutBinding ProgressView, int fieldId) {
        // fieldId 0 means the whole nested binding changed; only then is bit 0x1 set and a rebind
        // asked for.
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
        // Copying and clearing under the lock means bits set by another thread during this pass
        // stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItem model = mModel;
        String modelPhotourl = null;
        String modelSubject = null;
        String modelTimestampDate = null;
        String modelText = null;
        String modelLikes = null;
        Drawable modelIsLikeDrawable = null;
        int mboundView1Visibility = 0;

        // 0x6 is the model or a full rebind; a change of the include alone (0x1) reads nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean modelPhotourlExist = false;
            boolean modelIsLike = false;

                // With a null model every local keeps its default (null strings, false flags), so
                // the views are cleared rather than left stale.
                if (model != null) {
                    modelPhotourl = model.getPhotourl();
                    modelPhotourlExist = model.getPhotourlExist();
                    modelSubject = model.getSubject();
                    modelTimestampDate = model.getTimestampDate();
                    modelText = model.getText();
                    modelLikes = model.getLikes();
                    modelIsLike = model.isLike();
                }
            // Records the branch the visibility choice took: 0x10 when a photo exists, 0x8 when
            // not.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelPhotourlExist) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Same for the like icon: 0x40 for a liked item, 0x20 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelIsLike) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: getPhotourlExist() false gives GONE, so the image takes no space and
                // the subject moves up.
                mboundView1Visibility = modelPhotourlExist ? View.VISIBLE : View.GONE;
                // AppCompatResources loads the drawable through the compat loader, so vector
                // drawables also resolve on older API levels.
                modelIsLikeDrawable = AppCompatResources.getDrawable(this.like.getContext(), modelIsLike ? R.drawable.like_fill : R.drawable.like);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.like, modelIsLikeDrawable);
            this.mboundView1.setVisibility(mboundView1Visibility);
            // The URL is passed even when the view is GONE, and null when there is no model.
            CustomBindingAdapter.setImageUrl(this.mboundView1, modelPhotourl);
            TextViewBindingAdapter.setText(this.mboundView2, modelSubject);
            TextViewBindingAdapter.setText(this.mboundView3, modelTimestampDate);
            TextViewBindingAdapter.setText(this.mboundView4, modelText);
            TextViewBindingAdapter.setText(this.mboundView5, modelLikes);
        }
        // Runs on every pass, whatever bits were set, so pending changes in the include are
        // applied too.
        executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressView
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.photourlExist ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.photourlExist ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.like ? like_fill : like
        flag 6 (0x40L): model.like ? like_fill : like
    flag mapping end*/
}
