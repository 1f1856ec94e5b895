/*
 * Connects a BottomSheetEditTextModel to the edit-text bottom sheet in both directions. setModel
 * stores the model, subscribes to it as local field 0 and sets dirty bit 0x1; a whole-model change
 * sets 0x1 and a value change sets 0x2. executeBindings copies and clears the flags under the
 * lock, reads title, icon and measure type only when 0x1 or the initial 0x4 is set, reads the
 * value on any bit, and writes them into the views. In the other direction, a text watcher
 * installed on the first pass pushes each edit of the text field back through model.setValue.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.period.calendar.R;

public class BottomsheetDialogEdittextBindingImpl extends BottomsheetDialogEdittextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 and 7 are the buttons handed to the superclass; slots 1 to 5 hold views with
        // bindings and are not looked up by id.
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleTextView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleTextView2;
    @NonNull
    private final android.widget.EditText valueEditText;
    @NonNull
    private final android.widget.TextView measureTypeView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener valueInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change: reads the field's current text and stores it in the model;
        // with no model set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.value
            //         is model.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueEditText);
            // model
            com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel model = mModel;

            if (model != null) {
                model.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public BottomsheetDialogEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, five bound views at 1 to 5, buttons at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the model at id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleTextView2 = (android.widget.TextView) bindings[3];
        this.titleTextView2.setTag(null);
        this.valueEditText = (android.widget.EditText) bindings[4];
        this.valueEditText.setTag(null);
        this.measureTypeView = (android.widget.TextView) bindings[5];
        this.measureTypeView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4 so the first executeBindings both fills the views and installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x7, so an invalidated binding rereads every
                // model property and reattaches the watcher.
                mDirtyFlags = 0x4L;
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
        // 17 is the generated id of the "model" variable
        if (17 == variableId) {
            setModel((com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel Model) {
        // Moves the change subscription from the old model to the new one before storing it; a
        // null model leaves nothing subscribed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread title, icon, measure type and value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel model, int fieldId) {
        // Id 0 means the model reported a change of all its properties; handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // Field id 36 sets 0x2, the bit the flag map gives to model.value, so only the text
            // field is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property changes return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when the model is null: null strings blank the text views and the icon adapter
        // receives 0.
        int modelIcon = 0;
        java.lang.String modelMesureType = null;
        java.lang.String modelTitle = null;
        java.lang.String modelValue = null;
        com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel model = mModel;

        // Example: after setModel the bits are 0x1; 0x1 & 0x5 is nonzero, so title, icon and
        // measure type are read, and the value is read too. After only a value change the bits are
        // 0x2; 0x2 & 0x5 is 0, so only the value is read.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.mesureType
                    modelMesureType = model.getMesureType();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                }
            }

                if (model != null) {
                    // read model.value
                    modelValue = model.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title is written to two text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, modelTitle);
            com.ixlevex.period.calendar.forum.utill.CustomBindingAdapter.setImage(this.iconView, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView2, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measureTypeView, modelMesureType);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, including a lone 0x2 from a value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEditText, modelValue);
        }
        // The watcher is attached only on the first pass or after invalidateAll; the listener
        // lives in a field, so the same instance is reused.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueInverseListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.value
        flag 2 (0x4L): null
    flag mapping end*/
}
