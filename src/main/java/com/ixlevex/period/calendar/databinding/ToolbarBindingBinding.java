/*
 * Declares the binding for the toolbar_binding layout. The constructor receives sixteen views and
 * keeps each in a public final field, so callers can show, hide or wire them directly. They
 * include the toolbar, the title text, a search view, a spinner, a progress bar, an edit field and
 * several images. The class also holds the bindable ToolbarModel that a concrete subclass applies
 * through setModel. The static inflate and bind methods create or attach to that layout and return
 * the result typed as this class.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel;

public abstract class ToolbarBindingBinding extends ViewDataBinding {

    public final EditText etOther;

    public final ImageView imageHome;

    public final ImageView imgAdd;

    public final ImageView imgBack;

    public final ImageView imgDelete;

    public final ImageView imgDrawer;

    public final ImageView imgOther;

    public final ImageView imgShare;

    public final LinearLayout linBack;

    public final FrameLayout linMainTool;

    public final LinearLayout linMenu;

    public final ProgressBar progressbar;

    public final SearchView search;

    public final Spinner spinner;

    public final TextView textTitle;

    public final Toolbar toolbar;

    @Bindable
    protected ToolbarModel mModel;

    protected ToolbarBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText etOther, ImageView imageHome, ImageView imgAdd, ImageView imgBack, ImageView imgDelete, ImageView imgDrawer, ImageView imgOther, ImageView imgShare, LinearLayout linBack, FrameLayout linMainTool, LinearLayout linMenu, ProgressBar progressbar, SearchView search, Spinner spinner, TextView textTitle, Toolbar toolbar) {
        // The views arrive already found in the layout, and this constructor only stores them,
        // each in the field matching its parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.etOther = etOther;
        this.imageHome = imageHome;
        this.imgAdd = imgAdd;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.imgDrawer = imgDrawer;
        this.imgOther = imgOther;
        this.imgShare = imgShare;
        this.linBack = linBack;
        this.linMainTool = linMainTool;
        this.linMenu = linMenu;
        this.progressbar = progressbar;
        this.search = search;
        this.spinner = spinner;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable ToolbarModel Model);

    public ToolbarModel getModel() {
        return mModel;
    }

    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated toolbar is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_binding, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Created without a parent, so the caller must place the returned root in a view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_binding, null, false, component);
    }

    @NonNull
    public static ToolbarBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBindingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a toolbar_binding layout, or the cast will not hold.
        return (ToolbarBindingBinding) bind(component, view, R.layout.toolbar_binding);
    }
}
