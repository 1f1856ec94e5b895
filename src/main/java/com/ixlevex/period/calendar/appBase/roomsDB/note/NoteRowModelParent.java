/*
 * Groups a list of NoteRowModelChild options into one note section. A section kind (viewTypeList)
 * picks the heading, and the section also has a single-selection flag, free-text notes and an
 * expanded state that starts true. Setting the list, notes or expansion fires notifyChange so
 * bound views redraw, while viewType, isSingleSelection and viewTypeList change silently. The
 * section can be passed as a Parcel and nests its children through NoteRowModelChild.CREATOR, so
 * the child's parcel format is part of this one.
 */
package com.ixlevex.period.calendar.appBase.roomsDB.note;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class NoteRowModelParent extends BaseObservable implements Parcelable {

    /**
     * Stays null after the no-argument constructor until getArrayList creates it or a setter
     * assigns it.
     */
    private ArrayList<NoteRowModelChild> arrayList;
    private int viewType;
    private boolean isSingleSelection;
    private String notes = "";
    private boolean isExpand = true;
    private int viewTypeList;

    public NoteRowModelParent() {
    }

    /**
     * Leaves notes at its empty default; use the five-argument constructor to set it.
     */
    public NoteRowModelParent(ArrayList<NoteRowModelChild> arrayList, int viewType, boolean isSingleSelection, int viewTypeList) {
        this.arrayList = arrayList;
        this.viewType = viewType;
        this.isSingleSelection = isSingleSelection;
        this.viewTypeList = viewTypeList;
    }

    public NoteRowModelParent(ArrayList<NoteRowModelChild> arrayList, int viewType, boolean isSingleSelection, int viewTypeList, String notes) {
        this.arrayList = arrayList;
        this.viewType = viewType;
        this.isSingleSelection = isSingleSelection;
        this.viewTypeList = viewTypeList;
        this.notes = notes;
    }

    protected NoteRowModelParent(Parcel in) {
        // Children are rebuilt with the child CREATOR, and the read order must match
        // writeToParcel.
        arrayList = in.createTypedArrayList(NoteRowModelChild.CREATOR);
        viewType = in.readInt();
        isSingleSelection = in.readByte() != 0;
        notes = in.readString();
        isExpand = in.readByte() != 0;
        viewTypeList = in.readInt();
    }

    public static final Creator<NoteRowModelParent> CREATOR = new Creator<NoteRowModelParent>() {
        @Override
        public NoteRowModelParent createFromParcel(Parcel in) {
            return new NoteRowModelParent(in);
        }

        @Override
        public NoteRowModelParent[] newArray(int size) {
            return new NoteRowModelParent[size];
        }
    };

    @Bindable
    public ArrayList<NoteRowModelChild> getArrayList() {
        // Creates the list lazily, so callers never get null here and later calls return the same
        // list instance.
        if (arrayList == null)
            arrayList = new ArrayList<>();
        return arrayList;
    }

    public void setArrayList(ArrayList<NoteRowModelChild> arrayList) {
        this.arrayList = arrayList;
        // notifyChange refreshes every binding on this section, not only the list.
        notifyChange();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isSingleSelection() {
        return isSingleSelection;
    }

    public void setSingleSelection(boolean singleSelection) {
        isSingleSelection = singleSelection;
    }

    @Bindable
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
        notifyChange();
    }

    @Bindable
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
        notifyChange();
    }

    public int getViewTypeList() {
        return viewTypeList;
    }

    public void setViewTypeList(int viewTypeList) {
        this.viewTypeList = viewTypeList;
    }

    public String getTitle(){
        // Maps section kinds 1 to 12 to fixed English headings. For example, 2 gives "Note", and
        // any value outside that range gives an empty string.
        switch (getViewTypeList()){
            case 1:
                return "Life Style";
            case 2:
                return "Note";
            case 3:
                return "Flow";
            case 4:
                return "Intercourse";
            case 5:
                return "Symptoms";
            case 6:
                return "Moods";
            case 7:
                return "Vaginal Discharge";
            case 8:
                return "Ovulation";
            case 9:
                return "Pregnancy";
            case 10:
                return "Fertile";
            case 11:
                return "Contraceptive Medicine";
            case 12:
                return "Lochia";
            default:
                return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the field directly rather than through getArrayList, so a list that was never
        // created is not replaced here.
        dest.writeTypedList(arrayList);
        dest.writeInt(viewType);
        dest.writeByte((byte) (isSingleSelection ? 1 : 0));
        dest.writeString(notes);
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeInt(viewTypeList);
    }
}
