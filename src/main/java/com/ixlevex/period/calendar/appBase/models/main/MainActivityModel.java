/*
 * Holds observable state for a data-bound screen: a selected tab number, a period-dates row, a
 * list of note children, a CalendarDay and a period-day flag. Every setter except setArrayList
 * calls notifyChange, which makes each binding on this object re-read, and both lazy getters hand
 * out an empty object instead of null on first read.
 */
package com.ixlevex.period.calendar.appBase.models.main;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.example.mycalcommon.CalendarDay;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelChild;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesRowModel;

import java.util.ArrayList;

public class MainActivityModel extends BaseObservable {

    /**
     * Starts at 1, so bindings read tab 1 before any setter runs.
     */
    private int selectedTabType = 1;

    @Bindable
    public int getSelectedTabType() {
        return selectedTabType;
    }

    public void setSelectedTabType(int selectedTabType) {
        this.selectedTabType = selectedTabType;
        notifyChange();
    }

    private PeriodDatesRowModel datesRowModel;

    @Bindable
    public PeriodDatesRowModel getDatesRowModel() {
        if (datesRowModel == null) {
            datesRowModel = new PeriodDatesRowModel();
        }
        return datesRowModel;
    }

    public void setDatesRowModel(PeriodDatesRowModel datesRowModel) {
        this.datesRowModel = datesRowModel;
        notifyChange();
    }

    private ArrayList<NoteRowModelChild> arrayList;

    public ArrayList<NoteRowModelChild> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<NoteRowModelChild> arrayList) {
        this.arrayList = arrayList;
    }

    private CalendarDay dateInMillis;

    /**
     * Stays null until setDateInMillis is called, so bindings must cope with null.
     */
    @Bindable
    public CalendarDay getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(CalendarDay dateInMillis) {
        this.dateInMillis = dateInMillis;
        notifyChange();
    }

    private boolean isPeriodDays;

    @Bindable
    public boolean isPeriodDays() {
        return isPeriodDays;
    }

    public void setPeriodDays(boolean periodDays) {
        isPeriodDays = periodDays;
        notifyChange();
    }

}
