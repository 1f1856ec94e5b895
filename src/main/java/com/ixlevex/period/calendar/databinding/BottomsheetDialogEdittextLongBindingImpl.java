/*
 * Two-way binding between a BottomSheetEditTextModel and a bottom sheet layout that holds one
 * EditText and two buttons. setModel, and any change the model reports, set bits in mDirtyFlags
 * and request a rebind. executeBindings then reads and clears those bits under the lock and copies
 * the model's value into the EditText. Text the user types flows back through the inverse
 * listener, which stores it with the model's setValue. The text watcher carrying that listener is
 * attached only on a full invalidation, and the constructor triggers one.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixlevex.period.calendar.R;

public class BottomsheetDialogEdittextLongBindingImpl extends BottomsheetDialogEdittextLongBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two buttons go to binding slots 2 and 3. Slots 0 and 1 hold the root layout and the
        // EditText, which the private constructor reads, so the array needs 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the EditText's text changes: it reads the current text as a String and
        // hands it to model.setValue. While no model is set, the typed text is not written to any
        // model.
        @Override
        public void onChange() {
            // Inverse of model.Value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public BottomsheetDialogEdittextLongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the root view, and the private constructor unpacks
        // it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogEdittextLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which setModel uses for the model.
        // bindings[2] and bindings[3] are the buttons found by id.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 replaces any pending bits. 0x4 lies inside the
                // 0x7 mask in executeBindings, so the full pass rewrites the text and attaches the
                // watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, and the value is cast to the model type, so an object of another
        // type throws ClassCastException. Any other id returns false, so the caller can tell it
        // was ignored.
        if (17 == variableId) {
            setModel((com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel Model) {
        // Registers the model in observer slot 0 so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x1 so bits already pending survive. requestRebind schedules the pass instead
            // of running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel Model, int fieldId) {
        // Field id 0 sets 0x1 and field id 36 sets 0x2. Returning true reports that a rebind is
        // needed; any other id returns false and leaves the view untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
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
            // Takes a snapshot and resets the flags under the same lock the setters use. A change
            // that arrives during this pass therefore sets fresh bits and gets its own pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.Value
        java.lang.String modelValue = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel model = mModel;

        // Any of the three bits causes the value to be read. With a null model, modelValue stays
        // null and that null is what gets written to the EditText.
        if ((dirtyFlags & 0x7L) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelValue = model.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelValue);
        }
        // Example: setModel alone leaves dirtyFlags at 0x1. 0x1 & 0x7 is non-zero, so the text is
        // written, but 0x1 & 0x4 is 0, so the watcher is not attached a second time.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /*flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.value
        flag 2 (0x4L): null
    flag mapping end*/
}
