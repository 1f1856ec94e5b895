/*
 * Groups the note children recorded for one date, keyed by dateInMillis, for display and for
 * passing through a Parcel. Two instances are equal when their dateInMillis values match, whatever
 * their lists or status hold, so a HashSet or list.contains treats rows for the same date as one.
 * getTitle formats the key with the date format read from AppPref on each call.
 */
package com.ixlevex.period.calendar.appBase.models.note;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.period.calendar.appBase.MyApp;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelChild;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;

import java.util.ArrayList;

public class RecordRowModelParent extends BaseObservable implements Parcelable {

    private ArrayList<NoteRowModelChild> arrayList;
    private long dateInMillis;


    public RecordRowModelParent() {
    }

    /**
     * Leaves arrayList null; getArrayList creates it empty on first read.
     */
    public RecordRowModelParent(long key) {
        this.dateInMillis = key;
    }

    /**
     * The note list, dateInMillis and status travel through the parcel.
     */
    public RecordRowModelParent(Parcel in) {
        arrayList = in.createTypedArrayList(NoteRowModelChild.CREATOR);
        dateInMillis = in.readLong();
        status = in.readString();
    }

    public RecordRowModelParent(ArrayList<NoteRowModelChild> arrayList, long dateInMillis) {
        this.arrayList = arrayList;
        this.dateInMillis = dateInMillis;
    }

    /**
     * Package-private with default "Add"; not observable.
     */
    String status = "Add";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Bindable
    public ArrayList<NoteRowModelChild> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<NoteRowModelChild> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public long getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
        notifyChange();
    }

    /**
     * A dateInMillis of zero, the default from the no-arg constructor, or any negative value
     * yields an empty title instead of a formatted date.
     */
    public String getTitle() {
        if (dateInMillis > 0) {
            return AppConstants.getFormattedDate(dateInMillis, AppPref.getDateFormat(MyApp.getInstance()));
        } else {
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order list, dateInMillis, status must match the reads in the Parcel constructor.
        dest.writeTypedList(arrayList);
        dest.writeLong(dateInMillis);
        dest.writeString(status);
    }

    public static final Creator<RecordRowModelParent> CREATOR = new Creator<RecordRowModelParent>() {
        @Override
        public RecordRowModelParent createFromParcel(Parcel in) {
            return new RecordRowModelParent(in);
        }

        @Override
        public RecordRowModelParent[] newArray(int size) {
            return new RecordRowModelParent[size];
        }
    };

    /**
     * hashCode is derived from dateInMillis alone, so equal objects land in the same hash bucket.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RecordRowModelParent) {
            RecordRowModelParent model = (RecordRowModelParent) obj;
            return model.dateInMillis == this.dateInMillis;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the upper 32 bits into the lower ones, the same result as Long.hashCode; for
        // dateInMillis 4294967301 (2^32 + 5) the halves are 1 and 5, and 5 ^ 1 gives 4.
        return (int) (dateInMillis ^ (dateInMillis >>> 32));
    }
}
