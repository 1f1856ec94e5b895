/*
 * Holds one calendar day: its timestamp, a day-type code, and the isNote and isFromDB flags. It
 * passes between Android components as a Parcelable, writing and reading its fields in one fixed
 * order. Two instances count as equal when their timestamps match, whatever their other fields
 * hold. Day, month and year are read back through Calendar in the device's default time zone.
 */
package com.example.mycalcommon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class DayDetailModel implements Parcelable {
    public static final Creator<DayDetailModel> CREATOR = new Creator<DayDetailModel>() {
        @Override
        public DayDetailModel createFromParcel(Parcel in) {
            return new DayDetailModel(in);
        }

        @Override
        public DayDetailModel[] newArray(int size) {
            return new DayDetailModel[size];
        }
    };
    /**
     * -1 marks a type not yet set; the no-argument constructor and the two shorter constructors
     * leave it at -1.
     */
    private int type=-1;
    private boolean isNote;
    private boolean isFromDB;
    private long dateInMillis=-1;

    public DayDetailModel(){

    }
    public DayDetailModel(long dateInMillis) {
        this.dateInMillis =dateInMillis;
    }

    public DayDetailModel(long dateInMillis, boolean isNote) {
        this.isNote = isNote;
        this.dateInMillis =dateInMillis;
    }

    public DayDetailModel(long dateInMillis, int type, boolean isNote, boolean isFromDB) {
        this.type = type;
        this.isNote = isNote;
        this.isFromDB = isFromDB;
        this.dateInMillis =dateInMillis;
    }

    /**
     * Must read in exactly the order writeToParcel writes: int, byte, byte, long; booleans travel
     * as the bytes 1 or 0.
     */
    protected DayDetailModel(Parcel in) {
        type = in.readInt();
        isNote = in.readByte() != 0;
        isFromDB = in.readByte() != 0;
        dateInMillis = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeByte((byte) (isNote ? 1 : 0));
        dest.writeByte((byte) (isFromDB ? 1 : 0));
        dest.writeLong(dateInMillis);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNote() {
        return isNote;
    }

    public void setNote(boolean note) {
        isNote = note;
    }

    public boolean isFromDB() {
        return isFromDB;
    }

    public void setFromDB(boolean fromDB) {
        isFromDB = fromDB;
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    /**
     * hashCode is derived from dateInMillis alone, so instances equal by date land in the same hash
     * bucket.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof DayDetailModel) && (((DayDetailModel) o).dateInMillis == this.dateInMillis);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves; for 2^32 + 5 that
        // gives 1 ^ 5 = 4.
        return (int) (dateInMillis ^ (dateInMillis >>> 32));
    }
    public int getDay(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
    public int getMonth(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        // Calendar.MONTH counts from 0, so the +1 yields 1 to 12; January gives 1.
        return calendar.get(Calendar.MONTH)+1;
    }
    public int getYear(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        return calendar.get(Calendar.YEAR);
    }
}
