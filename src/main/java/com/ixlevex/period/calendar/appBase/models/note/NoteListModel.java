/*
 * Carries a list of note parent rows plus the icon and texts to show when that list is empty, and
 * can be passed between Android components as a Parcelable. The parcel constructor reads fields in
 * the same order writeToParcel writes them: list, dateInMillis, noDataIcon, noDataText,
 * noDataDetail. datesRowModel is not written to the parcel, so a copy rebuilt from a parcel hands
 * out a new empty PeriodDatesRowModel on first access. Only setArrayList notifies bindings.
 */
package com.ixlevex.period.calendar.appBase.models.note;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelParent;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesRowModel;

import java.util.ArrayList;

public class NoteListModel extends BaseObservable implements Parcelable {


    private ArrayList<NoteRowModelParent> arrayList;

    private PeriodDatesRowModel datesRowModel;
    private long dateInMillis;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    /**
     * Creates an empty list on first read, so callers can add to the result without a null check.
     */
    @Bindable
    public ArrayList<NoteRowModelParent> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<NoteRowModelParent> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    public PeriodDatesRowModel getDatesRowModel() {
        if (datesRowModel == null) {
            datesRowModel = new PeriodDatesRowModel();
        }
        return datesRowModel;
    }

    public void setDatesRowModel(PeriodDatesRowModel datesRowModel) {
        this.datesRowModel = datesRowModel;
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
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
     * True only when the list has at least one element; an empty or never-set list gives false,
     * which lets a layout switch between the list and the no-data texts.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }


    public NoteListModel() {

    }

    /**
     * Any change to the field order here must be mirrored in writeToParcel, or values shift into
     * the wrong fields. A null list written by writeTypedList reads back as null, and getArrayList
     * then replaces it with an empty one.
     */
    protected NoteListModel(Parcel in) {
        arrayList = in.createTypedArrayList(NoteRowModelParent.CREATOR);
        dateInMillis = in.readLong();
        noDataIcon = in.readInt();
        noDataText = in.readString();
        noDataDetail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(arrayList);
        dest.writeLong(dateInMillis);
        dest.writeInt(noDataIcon);
        dest.writeString(noDataText);
        dest.writeString(noDataDetail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoteListModel> CREATOR = new Creator<NoteListModel>() {
        @Override
        public NoteListModel createFromParcel(Parcel in) {
            return new NoteListModel(in);
        }

        @Override
        public NoteListModel[] newArray(int size) {
            return new NoteListModel[size];
        }
    };
}
