/*
 * Gives the main screen typed access to twenty-five views of activity_main through final fields,
 * which the concrete subclass's constructor sets once. It also carries one data variable, model.
 * setModel is abstract and mModel is protected, so storing the model is left to the subclass, and
 * getModel only reads it back. The static factories share one path: overloads without a component
 * pass DataBindingUtil's default component to their deprecated twins. Those twins inflate
 * activity_main through ViewDataBinding, or cast the binding that ViewDataBinding builds for a
 * view that already exists.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.main.MainActivityModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_main: the main screen's own toolbar with the forum profile header and the
 * tool icons, the fragment container, and the bottom tab bar whose four tabs are styled from the
 * MainActivityModel's selected tab type.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView TxtEmail;

    @NonNull
    public final TextView TxtName;

    @NonNull
    public final TextView alertText;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final CardView futureDateAlert;

    @NonNull
    public final ImageView imgChart;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final ImageView imgRecord;

    @NonNull
    public final LinearLayout linBottomTab;

    @NonNull
    public final LinearLayout linCalendar;

    @NonNull
    public final LinearLayout linForum;

    @NonNull
    public final RelativeLayout linLoading;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final LinearLayout linMenu;

    @NonNull
    public final LinearLayout linNews;

    @NonNull
    public final LinearLayout linToday;

    @NonNull
    public final LinearLayout llProfile;

    /**
     * CircleImageView comes from the circleimageview library and draws its image clipped to a
     * circle.
     */
    @NonNull
    public final CircleImageView placeholder;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView syncingText;

    @NonNull
    public final TextView textTitle;

    /**
     * The appcompat Toolbar, which an activity can install as its action bar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout toolbarView;

    @Bindable
    protected MainActivityModel mModel;

    /**
     * Views arrive in field-name order; _localFieldCount is the number of observables the subclass
     * tracks.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView TxtEmail, TextView TxtName, TextView alertText, LinearLayout bottomView,
          FrameLayout frameContainer, CardView futureDateAlert, ImageView imgChart,
          ImageView imgFilter, ImageView imgInfo, ImageView imgRecord, LinearLayout linBottomTab,
          LinearLayout linCalendar, LinearLayout linForum, RelativeLayout linLoading,
          LinearLayout linMain, LinearLayout linMenu, LinearLayout linNews, LinearLayout linToday,
          LinearLayout llProfile, CircleImageView placeholder, ProgressBar progress,
          TextView syncingText, TextView textTitle, Toolbar toolbar, LinearLayout toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TxtEmail = TxtEmail;
        this.TxtName = TxtName;
        this.alertText = alertText;
        this.bottomView = bottomView;
        this.frameContainer = frameContainer;
        this.futureDateAlert = futureDateAlert;
        this.imgChart = imgChart;
        this.imgFilter = imgFilter;
        this.imgInfo = imgInfo;
        this.imgRecord = imgRecord;
        this.linBottomTab = linBottomTab;
        this.linCalendar = linCalendar;
        this.linForum = linForum;
        this.linLoading = linLoading;
        this.linMain = linMain;
        this.linMenu = linMenu;
        this.linNews = linNews;
        this.linToday = linToday;
        this.llProfile = llProfile;
        this.placeholder = placeholder;
        this.progress = progress;
        this.syncingText = syncingText;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.toolbarView = toolbarView;
    }

    public abstract void setModel(@Nullable MainActivityModel Model);

    @Nullable
    public MainActivityModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied to the root view.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_main, such as one set with
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless view is the root of an activity_main layout.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
