/*
 * Declares the binding for the row_record_parent layout. It exposes the header layout, the main
 * layout and the recycler as fields, and holds the bindable RecordRowModelParent that a concrete
 * subclass pushes into its views. The static inflate and bind methods either inflate that layout
 * or attach to an existing view, and return the result typed as this class.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.note.RecordRowModelParent;

public abstract class RowRecordParentBinding extends ViewDataBinding {

    public final LinearLayout linHeader;

    public final LinearLayout linMain;

    public final RecyclerView recycler;

    /**
     * Written by the subclass's setRowModel; getRowModel only reads it back.
     */
    @Bindable
    protected RecordRowModelParent mRowModel;

    /**
     * The local field count tells the base class how many observables the subclass may register.
     */
    protected RowRecordParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout linHeader, LinearLayout linMain, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linHeader = linHeader;
        this.linMain = linMain;
        this.recycler = recycler;
    }

    public abstract void setRowModel(@Nullable RecordRowModelParent rowModel);

    public RecordRowModelParent getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowRecordParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowRecordParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflateInternal(inflater, R.layout.row_record_parent, root, attachToRoot, component);
    }

    @NonNull
    public static RowRecordParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowRecordParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // view tree itself.
        return inflateInternal(inflater, R.layout.row_record_parent, null, false, component);
    }

    @NonNull
    public static RowRecordParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowRecordParentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a row_record_parent layout.
        return (RowRecordParentBinding) bind(component, view, R.layout.row_record_parent);
    }
}
