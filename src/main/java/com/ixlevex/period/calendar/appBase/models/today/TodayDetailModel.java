/*
 * Holds a date in milliseconds and a list of week-day strings for binding; only setWeekDayList
 * notifies bindings, the date setter does not.
 */
package com.ixlevex.period.calendar.appBase.models.today;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class TodayDetailModel extends BaseObservable {

    private long currentDateInMillis;

    public long getCurrentDateInMillis() {
        return currentDateInMillis;
    }

    public void setCurrentDateInMillis(long currentDateInMillis) {
        this.currentDateInMillis = currentDateInMillis;
    }

    /**
     * Starts as an empty list rather than null, and is package-private, so same-package code can
     * change it without notifying bindings.
     */
    ArrayList<String> weekDayList = new ArrayList<>();

    @Bindable
    public ArrayList<String> getWeekDayList() {
        return weekDayList;
    }

    public void setWeekDayList(ArrayList<String> weekDayList) {
        this.weekDayList = weekDayList;
        notifyChange();
    }
}
