/*
 * Binds one forum post row: a PostFeed model supplies the subject, body text, reply count, date
 * string and last commenter name to text views. Its isCommentExist flag picks the colours for the
 * icon card background, the reply count text and the icon tint. setModel stores the model, sets
 * dirty bit 0x1 and requests a rebind, and the constructor calls invalidateAll so the first pass
 * runs too. executeBindings takes and clears the dirty bits under the lock, reads the model once
 * and pushes every value to the views. Changes made inside a PostFeed that is already set are not
 * observed, so callers must call setModel again to refresh the row.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.forum.utill.SecurityKey;

public class RowPostFeedBindingImpl extends RowPostFeedBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the delete icon is found by its resource id and placed in slot 8; the other bound
        // views are found through their binding tags in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 8);
    }

    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // 0x1: model changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public RowPostFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 sizes the array for slots 0 to 8, matching the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowPostFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // simply returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[1]
        );
        this.iconLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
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
        setRootTag(root);
        // Forces the first executeBindings to fill the views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (17 == variableId) {
            setModel((com.ixlevex.period.calendar.forum.model.addPost.PostFeed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.ixlevex.period.calendar.forum.model.addPost.PostFeed Model) {
        this.mModel = Model;
        synchronized (this) {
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
        synchronized (this) {
            // Copying and zeroing under the lock means a setModel call made during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.period.calendar.forum.model.addPost.PostFeed model = mModel;
        java.lang.String modelGetLastCommentName = null;
        java.lang.String modelDateString = null;
        java.lang.String modelText = null;
        java.lang.String modelSubject = null;
        java.lang.String modelTextEscaped = null;
        java.lang.String modelSubjectEscaped = null;
        java.lang.String modelTotalcommentsReplies = null;
        boolean modelIsCommentExist = false;
        int modelTotalcomments = 0;
        int iconLayoutBackgroundColor = 0;
        int mboundView5TextColor = 0;
        int mboundView2TintColor = 0;

        // The model bit 0x1 and the full-rebind bit 0x2 lead to the same complete refresh, because
        // every view depends only on the model.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the locals keep their defaults, so the row shows empty texts, "0
            // replies" and the not-exist colours.
            if (model != null) {
                // read model.dateString()
                modelDateString = model.dateString();
                // read model.getTotalcomments()
                modelTotalcomments = model.getTotalcomments();
                // read model.isCommentExist()
                modelIsCommentExist = model.isCommentExist();
                // read model.getText()
                modelText = model.getText();
                // read model.getSubject()
                modelSubject = model.getSubject();
                // read model.getLastCommentName()
                modelGetLastCommentName = model.getLastCommentName();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsCommentExist) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // read model.getTotalcomments() + " replies"
            modelTotalcommentsReplies = (modelTotalcomments) + (" replies");
            // read model.isCommentExist() ? forumCommentBgExist : forumCommentBgNotExist
            iconLayoutBackgroundColor = getColorFromResource(iconLayout,
                    (modelIsCommentExist) ? (R.color.forumCommentBgExist) : (R.color.forumCommentBgNotExist));
            // read model.isCommentExist() ? forumCommentExist : forumCommentNotExist
            mboundView5TextColor = ((modelIsCommentExist) ? (getColorFromResource(mboundView5, R.color.forumCommentExist)) : (getColorFromResource(mboundView5, R.color.forumCommentNotExist)));
            mboundView2TintColor = ((modelIsCommentExist) ? (getColorFromResource(mboundView2, R.color.forumCommentExist)) : (getColorFromResource(mboundView2, R.color.forumCommentNotExist)));
            // The subject and body shown to the user are the values returned by
            // SecurityKey.getEscapeString, not the raw model strings.
            modelTextEscaped = SecurityKey.getEscapeString(modelText);
            modelSubjectEscaped = SecurityKey.getEscapeString(modelSubject);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.iconLayout.setCardBackgroundColor(iconLayoutBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubjectEscaped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTextEscaped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTotalcommentsReplies);
            this.mboundView5.setTextColor(mboundView5TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelGetLastCommentName);
            // Image tint lists need API 21 or later, so on older devices the icon keeps its
            // default tint while every other value is still applied.
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView2TintColor));
            }
        }
    }
}
