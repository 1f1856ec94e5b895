/*
 * Declares the typed binding for fragment_calendar: final fields for each view the layout names, a
 * bindable TodayDetailModel slot with an abstract setter, and static inflate and bind helpers.
 * Every inflate overload ends in inflateInternal with the fragment_calendar layout, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component.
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

import jutt.com.zcalenderview.ZCalenderView;

/**
 * Binding for fragment_calendar: the week-day header bound from a TodayDetailModel, the read-only
 * month calendar with its edit button and day detail panel, and the edit calendar with its cancel
 * and update buttons.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final FrameLayout calView;

    @NonNull
    public final FrameLayout calViewEdit;

    @NonNull
    public final ZCalenderView calendarView;

    @NonNull
    public final ZCalenderView calendarViewEdit;

    @NonNull
    public final CardView cardAddNote;

    /**
     * day1 to day7 are seven separate TextViews for the week-day header. There is no array, so
     * code that loops over them must list each one.
     */
    @NonNull
    public final TextView day1;

    @NonNull
    public final TextView day2;

    @NonNull
    public final TextView day3;

    @NonNull
    public final TextView day4;

    @NonNull
    public final TextView day5;

    @NonNull
    public final TextView day6;

    @NonNull
    public final TextView day7;

    @NonNull
    public final LinearLayout detailView;

    @NonNull
    public final FrameLayout frmMainBannerView;

    @NonNull
    public final FrameLayout frmShimmer;

    @NonNull
    public final ImageView goToday;

    @NonNull
    public final ImageView goTodayEdit;

    @NonNull
    public final LinearLayout linCancel;

    @NonNull
    public final LinearLayout linEditPeriod;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final LinearLayout linUpdate;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LinearLayout right;

    @NonNull
    public final TextView texDateDetail;

    @NonNull
    public final LinearLayout weekDay;

    /**
     * Starts null. It is protected so the concrete setModel can store into it, and getModel reads
     * it back.
     */
    @Bindable
    protected TodayDetailModel mModel;

    protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
          FrameLayout bannerView, LinearLayout bottomView, FrameLayout calView,
          FrameLayout calViewEdit, ZCalenderView calendarView, ZCalenderView calendarViewEdit,
          CardView cardAddNote, TextView day1, TextView day2, TextView day3, TextView day4,
          TextView day5, TextView day6, TextView day7, LinearLayout detailView,
          FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView goToday,
          ImageView goTodayEdit, LinearLayout linCancel, LinearLayout linEditPeriod,
          LinearLayout linMain, LinearLayout linUpdate, RecyclerView recycler, LinearLayout right,
          TextView texDateDetail, LinearLayout weekDay) {
        // The local field count comes from the concrete subclass and sizes the superclass's table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once here; the fields are final, so they cannot be swapped after
        // construction.
        this.bannerView = bannerView;
        this.bottomView = bottomView;
        this.calView = calView;
        this.calViewEdit = calViewEdit;
        this.calendarView = calendarView;
        this.calendarViewEdit = calendarViewEdit;
        this.cardAddNote = cardAddNote;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
        this.detailView = detailView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.goToday = goToday;
        this.goTodayEdit = goTodayEdit;
        this.linCancel = linCancel;
        this.linEditPeriod = linEditPeriod;
        this.linMain = linMain;
        this.linUpdate = linUpdate;
        this.recycler = recycler;
        this.right = right;
        this.texDateDetail = texDateDetail;
        this.weekDay = weekDay;
    }

    /**
     * Implemented by the concrete binding; this class only declares it.
     */
    public abstract void setModel(@Nullable TodayDetailModel Model);

    @Nullable
    public TodayDetailModel getModel() {
        // Returns the stored reference as is, so it is null if setModel was never called or was
        // called with null.
        return mModel;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root; with attachToRoot false, root only supplies layout parameters and
        // the caller must add the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped, and inflateInternal returns the binding for
        // fragment_calendar.
        return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent, so the view is inflated detached and without parent layout parameters.
        return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
    }

    public static FragmentCalendarBinding bind(@NonNull View view) {
        // Uses the default component, as the single-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_calendar layout, or the cast fails.
        return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
    }
}
