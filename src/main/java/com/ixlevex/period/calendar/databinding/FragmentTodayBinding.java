/*
 * Declares the typed binding for the fragment_today layout: fourteen final view references set
 * once by the constructor, a bindable TodayDetailModel slot, and static factories. Each inflate or
 * bind overload without a component passes DataBindingUtil's default component on to the overload
 * that takes one, which calls inflateInternal or bind with R.layout.fragment_today. The subclass
 * FragmentTodayBindingImpl casts and passes the views and implements setModel. Callers reach a
 * binding through the factories, since the class itself is abstract.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.today.TodayDetailModel;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

/**
 * Binding for fragment_today: the day strip, the swipeable card with the selected day's cycle
 * status, the log/edit period button and the day's notes with the add-note card. The model is
 * held but no view is bound from it.
 */
public abstract class FragmentTodayBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomText;

    @NonNull
    public final HorizontalCalendarView calendarView;

    @NonNull
    public final CardView cardAddNote;

    @NonNull
    public final TextView cycleDay;

    @NonNull
    public final TextView dateSelected;

    @NonNull
    public final LinearLayout detailView;

    @NonNull
    public final TextView editLogText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout linEditPeriod;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageView roatateImage;

    @NonNull
    public final FrameLayout swipeView;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView topText;

    /**
     * Read by getModel and written by the subclass's setModel; it starts null, so getModel returns
     * null until a model is set.
     */
    @Bindable
    protected TodayDetailModel mModel;

    /**
     * The view arguments arrive in the order the subclass casts them from its bindings array; each
     * goes to its final field, so the references cannot change after construction.
     */
    protected FragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView bottomText, HorizontalCalendarView calendarView, CardView cardAddNote,
          TextView cycleDay, TextView dateSelected, LinearLayout detailView, TextView editLogText,
          ImageView icon, LinearLayout linEditPeriod, RecyclerView recycler, ImageView roatateImage,
          FrameLayout swipeView, ImageView topImage, TextView topText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.calendarView = calendarView;
        this.cardAddNote = cardAddNote;
        this.cycleDay = cycleDay;
        this.dateSelected = dateSelected;
        this.detailView = detailView;
        this.editLogText = editLogText;
        this.icon = icon;
        this.linEditPeriod = linEditPeriod;
        this.recycler = recycler;
        this.roatateImage = roatateImage;
        this.swipeView = swipeView;
        this.topImage = topImage;
        this.topText = topText;
    }

    /**
     * A null model is accepted; the subclass stores whatever is passed.
     */
    public abstract void setModel(@Nullable TodayDetailModel Model);

    @Nullable
    public TodayDetailModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, and the caller adds the returned root view.
     */
    @NonNull
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root view has no parent until the
     * caller adds it.
     */
    @NonNull
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, null, false, component);
    }

    /**
     * For a view already inflated from fragment_today; the cast in the two-argument overload fails
     * if the view comes from another layout.
     */
    public static FragmentTodayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTodayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTodayBinding)bind(component, view, R.layout.fragment_today);
    }
}
