/*
 * Fills a row_post_comment row from a PostFeed: the author's photo or initial, name, relative
 * time, subject, text, comment count and likes, plus like and bookmark icons that switch to filled
 * versions when set. setModel and invalidateAll set bits 0x1 and 0x2 in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under lock, computes every value from the
 * model, then writes all views in one block. The model is not observed, so onFieldChange never
 * starts a pass.
 */
package com.ixlevex.period.calendar.databinding;

import android.graphics.drawable.Drawable;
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
import com.ixlevex.period.calendar.forum.model.addPost.PostFeed;
import com.ixlevex.period.calendar.forum.utill.CustomBindingAdapter;
import com.ixlevex.period.calendar.forum.utill.SecurityKey;
import com.ixlevex.period.calendar.forum.utill.TimeAgo;

public class RowPostCommentBindingImpl extends RowPostCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound expression go to slots 11 to 14, after the bound views at 0 to
     * 10; bookMark and like sit at 10 and 9 because they carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userProfile, 11);
        sViewsWithIds.put(R.id.deletePost, 12);
        sViewsWithIds.put(R.id.sort, 13);
        sViewsWithIds.put(R.id.markAsSpam, 14);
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
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * Starts with all bits set so a pending pass is reported before the constructor resets it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowPostCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: nine bound views kept in this class, the two bound icons, and four views found
        // only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowPostCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, since the model is held without a listener.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (CardView) bindings[11]
            );
        // Among the public views only bookMark and like carry a lookup tag to clear; the others
        // are found by id.
        this.bookMark.setTag(null);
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Forces a first pass so every view is filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that guards all the work in executeBindings, so a
                // full invalidation rewrites every view.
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
        // Returns false for any id except the model's, telling the caller the variable was not
        // accepted.
        boolean variableSet = true;
        // 17: id of the model variable
        if (17 == variableId) {
            setModel((PostFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PostFeed Model) {
        // No updateRegistration call is made, so changes made inside the PostFeed afterwards are
        // not heard.
        this.mModel = Model;
        synchronized(this) {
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
            // Reading and zeroing the flags together under the lock means a setModel during the
            // pass leaves fresh bits and a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostFeed model = mModel;
        String modelUserphotourl = null;
        String modelName = null;
        String modelLikes = null;
        boolean modelUserphotourlNotNull = false;
        Drawable modelIsLikeDrawable = null;
        Drawable modelIsBookmarkDrawable = null;
        String modelTotalcommentsString = null;
        String modelTextEscaped = null;
        String modelSubjectEscaped = null;
        String modelTimestampTimeAgo = null;
        String modelNameSubstring01 = null;
        boolean modelUserphotourlNotEmpty = false;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean modelIsLike = false;
            boolean modelIsBookmark = false;
            String modelText = null;
            String modelSubject = null;
            String modelTimestamp = null;
            int modelTotalcomments = 0;

                // With a null model every string stays null, both flags stay false and the count
                // stays 0, so the row shows the outline icons, "Comments 0" and the initial-letter
                // view with no text.
                if (model != null) {
                    modelUserphotourl = model.getUserphotourl();
                    modelName = model.getName();
                    modelIsLike = model.isLike();
                    modelTotalcomments = model.getTotalcomments();
                    modelIsBookmark = model.isBookmark();
                    modelText = model.getText();
                    modelSubject = model.getSubject();
                    modelLikes = model.getLikes();
                    modelTimestamp = model.getTimestamp();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLike) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsBookmark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                modelUserphotourlNotNull = modelUserphotourl != null;

                // Picks the filled like icon when isLike is true and the outline icon otherwise;
                // the bookmark icon two lines down follows the same rule.
                modelIsLikeDrawable = AppCompatResources.getDrawable(this.like.getContext(), modelIsLike ? R.drawable.like_fill : R.drawable.like);
                // String concatenation turns a count of 3 into "Comments 3".
                modelTotalcommentsString = "Comments " + modelTotalcomments;
                modelIsBookmarkDrawable = AppCompatResources.getDrawable(this.bookMark.getContext(), modelIsBookmark ? R.drawable.bookmark_fill : R.drawable.bookmark);
                modelTextEscaped = SecurityKey.getEscapeString(modelText);
                modelSubjectEscaped = SecurityKey.getEscapeString(modelSubject);
                modelTimestampTimeAgo = TimeAgo.getTimeAgo(modelTimestamp);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelUserphotourlNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // first letter of the name, shown when there is no photo
                if (modelName != null) {
                    // A non-null name must not be empty, because substring(0, 1) throws
                    // StringIndexOutOfBoundsException on an empty string; for "Sam" it yields "S".
                    modelNameSubstring01 = modelName.substring(0, 1);
                }
        }
        // Bit 0x80 is set above only when the photo url is non-null, so length() is reached only
        // for a real string; otherwise modelUserphotourlNotEmpty stays false.
        if ((dirtyFlags & 0x80L) != 0) {
                modelUserphotourlNotEmpty = (modelUserphotourl != null ? modelUserphotourl.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A photo counts only when the url is both non-null and non-empty: null gives false,
            // an empty string gives false through the length check, and any longer url gives true.
            boolean hasUserPhoto = modelUserphotourlNotNull ? modelUserphotourlNotEmpty : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasUserPhoto) {
                        dirtyFlags |= 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L;
                }
            }

            // photo and initial letter are shown alternately
            mboundView1Visibility = hasUserPhoto ? View.VISIBLE : View.GONE;
            mboundView2Visibility = hasUserPhoto ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bookMark, modelIsBookmarkDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.like, modelIsLikeDrawable);
            this.mboundView1.setVisibility(mboundView1Visibility);
            // The url is passed to CustomBindingAdapter.setImageUrl even when the photo view is
            // hidden, with no placeholder drawable.
            CustomBindingAdapter.setImageUrl(this.mboundView1, modelUserphotourl, (Drawable) null);
            TextViewBindingAdapter.setText(this.mboundView2, modelNameSubstring01);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, modelName);
            TextViewBindingAdapter.setText(this.mboundView4, modelTimestampTimeAgo);
            TextViewBindingAdapter.setText(this.mboundView5, modelSubjectEscaped);
            TextViewBindingAdapter.setText(this.mboundView6, modelTextEscaped);
            TextViewBindingAdapter.setText(this.mboundView7, modelTotalcommentsString);
            // Likes arrive from the model as a String and are shown unchanged.
            TextViewBindingAdapter.setText(this.mboundView8, modelLikes);
        }
    }
}
