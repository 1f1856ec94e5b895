/*
 * Fills a row_comment view tree from a CommentFeed. mapBindings gathers eleven slots: eight tagged
 * views for expressions (root, photo, initial, name, time, text, like count, like icon) and three
 * id-only views. setModel stores the feed, sets flag 0 and schedules a rebind; executeBindings
 * snapshots the flags, derives every value from one read of the model and writes the views when
 * flag 0 or 1 is set. The photo view and the initial-letter view get opposite visibilities, so
 * exactly one of them shows.
 */
package com.ixlevex.period.calendar.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.forum.model.comments.CommentFeed;
import com.ixlevex.period.calendar.forum.utill.CustomBindingAdapter;
import com.ixlevex.period.calendar.forum.utill.SecurityKey;
import com.ixlevex.period.calendar.forum.utill.TimeAgo;

/**
 * Binds one comment row to a CommentFeed, in the way the post header row binds its PostFeed: the
 * author's photo or initial, name, age, text with the replied-to name, likes and the like icon.
 */
public class RowCommentBindingImpl extends RowCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 8 to 10, after the expression-bound views in 0 to 7.
        sViewsWithIds = new SparseIntArray();
        // e.g. slot 8 is cast to CardView and passed as userProfile, slot 9 to ImageView as more,
        // slot 10 to TextView as reply.
        sViewsWithIds.put(R.id.userProfile, 8);
        sViewsWithIds.put(R.id.more, 9);
        sViewsWithIds.put(R.id.reply, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * Starts all ones, then invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 7 for views carrying binding tags and 8 to 10 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the model is not observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (CardView) bindings[8]
            );
        // like comes from slot 7 and is expression-bound, so its tag is cleared like the
        // mboundView fields.
        this.like.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1, which executeBindings handles like a model change through the 0x3
                // mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: id of the model variable
        if (17 == variableId) {
            // A value that is not a CommentFeed makes this cast throw ClassCastException.
            setModel((CommentFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CommentFeed Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 is set and property 17 notified before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; bits set while the pass runs wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentFeed model = mModel;
        String modelUserphotourl = null;
        String modelName = null;
        String modelLikes = null;
        boolean modelUserphotourlNotNull = false;
        Drawable modelIsLikeDrawable = null;
        Spanned modelHtmlText = null;
        String modelTimestampTimeAgo = null;
        String modelNameSubstring01 = null;
        boolean modelUserphotourlNotEmpty = false;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;

        // Values are derived only when the model bit or the invalidate bit is set; otherwise the
        // locals keep their defaults and no view is written below.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean modelIsLike = false;
            String modelText = null;
            String modelTimestamp = null;

                // With a null model every getter result keeps its default: null strings and isLike
                // false.
                if (model != null) {
                    modelUserphotourl = model.getUserphotourl();
                    modelName = model.getName();
                    modelIsLike = model.isLike();
                    modelText = model.getText();
                    modelLikes = model.getLikes();
                    modelTimestamp = model.getTimestamp();
                }
            // The branch bits follow the flag mapping below: 0x8 for a liked comment, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLike) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                modelUserphotourlNotNull = modelUserphotourl != null;

                // A liked comment gets like_fill, any other the like drawable, loaded with the
                // like view's context.
                modelIsLikeDrawable = AppCompatResources.getDrawable(this.like.getContext(), modelIsLike ? R.drawable.like_fill : R.drawable.like);
                // The raw timestamp string is passed as is, null when there is no model.
                modelTimestampTimeAgo = TimeAgo.getTimeAgo(modelTimestamp);
            // Bit 5 (0x20) marks a non-null URL and enables the length check below; bit 4 marks
            // null.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelUserphotourlNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // getHtmlText is called only for a non-null model, otherwise the text view gets
                // null.
                if (model != null) {
                    // the text as typed, after the name it replies to
                    modelHtmlText = model.getHtmlText(SecurityKey.getEscapeString(modelText));
                }
                // first letter of the name, shown when there is no photo
                if (modelName != null) {
                    // e.g. a name "Ann" gives "A"; a null name leaves the initial null.
                    modelNameSubstring01 = modelName.substring(0, 1);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The length is read only for a non-null URL: length 0 gives false, 1 or more
                // gives true.
                modelUserphotourlNotEmpty = (modelUserphotourl != null ? modelUserphotourl.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // hasUserPhoto is true only for a non-null URL of length 1 or more; null or zero
            // length both give false.
            boolean hasUserPhoto = modelUserphotourlNotNull ? modelUserphotourlNotEmpty : false;
            // Bits 7 and 9 record the photo branch, 6 and 8 the initial branch, as in the flag
            // mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasUserPhoto) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }

            // photo and initial letter are shown alternately
            mboundView1Visibility = hasUserPhoto ? View.VISIBLE : View.GONE;
            mboundView2Visibility = hasUserPhoto ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every bound view is rewritten on each pass, even when only one value changed.
            ImageViewBindingAdapter.setImageDrawable(this.like, modelIsLikeDrawable);
            this.mboundView1.setVisibility(mboundView1Visibility);
            // The URL reaches the custom image adapter even when the photo view is hidden or the
            // URL is null, with a null drawable as the third argument.
            CustomBindingAdapter.setImageUrl(this.mboundView1, modelUserphotourl, (Drawable) null);
            TextViewBindingAdapter.setText(this.mboundView2, modelNameSubstring01);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, modelName);
            TextViewBindingAdapter.setText(this.mboundView4, modelTimestampTimeAgo);
            TextViewBindingAdapter.setText(this.mboundView5, modelHtmlText);
            // The likes string is shown as the feed returns it, with no formatting.
            TextViewBindingAdapter.setText(this.mboundView6, modelLikes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.like ? like_fill : like
        flag 3 (0x8L): model.like ? like_fill : like
        flag 4 (0x10L): model.userphotourl != null ? model.userphotourl.length() > 0 : false
        flag 5 (0x20L): model.userphotourl != null ? model.userphotourl.length() > 0 : false
        flag 6 (0x40L): hasUserPhoto ? View.VISIBLE : View.GONE
        flag 7 (0x80L): hasUserPhoto ? View.VISIBLE : View.GONE
        flag 8 (0x100L): hasUserPhoto ? View.GONE : View.VISIBLE
        flag 9 (0x200L): hasUserPhoto ? View.GONE : View.VISIBLE
    flag mapping end*/
}
