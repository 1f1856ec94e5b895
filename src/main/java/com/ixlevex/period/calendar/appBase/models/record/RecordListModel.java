/*
 * Holds the rows of a record list screen together with a second list of note parents used when a
 * filter is active, a flag saying whether the filter applies, and the icon and texts shown when
 * there is nothing to list. Both list getters create empty lists lazily. Setting either list or
 * the filter flag calls notifyChange, so every binding re-reads. The no-data setters do not
 * notify, so their values reach the view only with the next notifying setter.
 */
package com.ixlevex.period.calendar.appBase.models.record;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.period.calendar.appBase.models.note.RecordRowModelParent;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelParent;

import java.util.ArrayList;

public class RecordListModel extends BaseObservable {


    private ArrayList<RecordRowModelParent> arrayList;
    private ArrayList<NoteRowModelParent> arrayListFilter;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;
    private boolean isFilterApplied = false;

    @Bindable
    public ArrayList<RecordRowModelParent> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<RecordRowModelParent> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public ArrayList<NoteRowModelParent> getArrayListFilter() {
        if (arrayListFilter == null) {
            arrayListFilter = new ArrayList<>();
        }
        return arrayListFilter;
    }

    public void setArrayListFilter(ArrayList<NoteRowModelParent> arrayList) {
        this.arrayListFilter = arrayList;
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    /**
     * Looks only at arrayList, never at arrayListFilter, so it can be true while the filtered list
     * is empty.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }

    @Bindable
    public boolean isFilterApplied() {
        return isFilterApplied;
    }

    public void setFilterApplied(boolean filterApplied) {
        isFilterApplied = filterApplied;
        notifyChange();
    }
}
