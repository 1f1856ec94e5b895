/*
 * Fills the comment row from a CommentFeed: the escaped subject into the first TextView, the
 * comment as Spanned text into the second and its age from TimeAgo into the third. setModel stores
 * the model, sets dirty bit 0 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and, when bit 0 or bit 1 is set, recomputes and writes all three texts together.
 * The delete ImageView is only located, never bound.
 */
package com.ixlevex.period.calendar.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.forum.model.comments.CommentFeed;
import com.ixlevex.period.calendar.forum.utill.SecurityKey;
import com.ixlevex.period.calendar.forum.utill.TimeAgo;

/**
 * Binds one row of the user's comments list: the subject of the post commented on, the comment
 * and its age. The model is not observed.
 */
public class RowLoginUserCommentBindingImpl extends RowLoginUserCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only delete is found by id. It lands in slot 4, after the tagged views in slots 0 to 3,
        // which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.delete, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * -1L sets every bit until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowLoginUserCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowLoginUserCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind. executeBindings tests the mask 0x3, so either
                // this bit or a model change redraws every view.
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
            // OR keeps a pending full-rebind bit. notifyPropertyChanged then tells listeners about
            // property 17 before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever dirties the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setModel arriving during the
            // pass therefore sets bit 0 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentFeed model = mModel;
        String modelSubjectEscaped = null;
        Spanned modelHtmlText = null;
        String modelTimestampTimeAgo = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String modelSubject = null;
            String modelText = null;
            String modelTimestamp = null;

                // With a null model, subject, text and timestamp stay null and modelHtmlText stays
                // null.
                if (model != null) {
                    modelSubject = model.getSubject();
                    modelText = model.getText();
                    modelTimestamp = model.getTimestamp();
                    // the text as typed, after the name it replies to
                    modelHtmlText = model.getHtmlText(SecurityKey.getEscapeString(modelText));
                }
                // Both helpers run even for a null model, and in that case they receive null.
                modelSubjectEscaped = SecurityKey.getEscapeString(modelSubject);
                modelTimestampTimeAgo = TimeAgo.getTimeAgo(modelTimestamp);
        }
        // The views are written only when the values above were recomputed; otherwise they keep
        // their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelSubjectEscaped);
            TextViewBindingAdapter.setText(this.mboundView2, modelHtmlText);
            TextViewBindingAdapter.setText(this.mboundView3, modelTimestampTimeAgo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
