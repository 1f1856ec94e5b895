/*
 * Fills a news card from a NewsItem: photo, subject, text, date, like count and the like icon.
 * setModel stores the item, sets bit 0 and schedules a rebind. executeBindings swaps the flags out
 * under the lock, calls each getter once, picks the photo visibility and like drawable, and writes
 * all seven views together when bit 0 or bit 1 is set. When the item reports no photo URL, the
 * photo view is set to GONE, yet its URL still goes to CustomBindingAdapter.
 */
package com.ixlevex.period.calendar.databinding;

import android.graphics.drawable.Drawable;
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
 * Binds one news row to a NewsItem. The model is read once per rebind and is never observed.
 */
public class RowNewsFeedBindingImpl extends RowNewsFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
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

    public RowNewsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view is bound by an expression, so all 7 slots come from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowNewsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        // like arrived through super from slot 6. Its binding tag is cleared here, because the
        // base constructor only assigns the field.
        this.like.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 it forms the 0x3 mask that
                // executeBindings tests.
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
        // 17: id of the model variable
        if (17 == variableId) {
            setModel((NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0 is added here. The higher bits in the flag mapping are set only on the
            // local copy inside executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false and never adds a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setModel during the pass schedules a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItem model = mModel;
        String modelPhotourl = null;
        String modelSubject = null;
        String modelText = null;
        String modelTimestampDate = null;
        String modelLikes = null;
        Drawable modelIsLikeDrawable = null;
        // 0 is View.VISIBLE. The value is replaced whenever the mask matches, and the view is only
        // written under that same mask, so this default never reaches it.
        int mboundView1Visibility = 0;

        // With a null model the texts stay null, the photo is hidden and the like is not filled.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both stay false for a null model, which gives GONE for the photo and the plain like
            // drawable.
            boolean modelPhotourlExist = false;
            boolean modelIsLike = false;

                if (model != null) {
                    modelPhotourl = model.getPhotourl();
                    modelPhotourlExist = model.getPhotourlExist();
                    modelSubject = model.getSubject();
                    modelText = model.getText();
                    modelTimestampDate = model.getTimestampDate();
                    modelLikes = model.getLikes();
                    modelIsLike = model.isLike();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPhotourlExist) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLike) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                mboundView1Visibility = modelPhotourlExist ? View.VISIBLE : View.GONE;
                // The drawable is loaded through the like view's own Context. For example,
                // isLike() true gives R.drawable.like_fill and false gives R.drawable.like.
                modelIsLikeDrawable = AppCompatResources.getDrawable(this.like.getContext(), modelIsLike ? R.drawable.like_fill : R.drawable.like);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before the URL, so a row without a photo is already GONE when
            // setImageUrl runs; with a null model that URL is null.
            ImageViewBindingAdapter.setImageDrawable(this.like, modelIsLikeDrawable);
            this.mboundView1.setVisibility(mboundView1Visibility);
            CustomBindingAdapter.setImageUrl(this.mboundView1, modelPhotourl);
            TextViewBindingAdapter.setText(this.mboundView2, modelSubject);
            TextViewBindingAdapter.setText(this.mboundView3, modelText);
            TextViewBindingAdapter.setText(this.mboundView4, modelTimestampDate);
            TextViewBindingAdapter.setText(this.mboundView5, modelLikes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.photourlExist ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.photourlExist ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.like ? like_fill : like
        flag 5 (0x20L): model.like ? like_fill : like
    flag mapping end*/
}
