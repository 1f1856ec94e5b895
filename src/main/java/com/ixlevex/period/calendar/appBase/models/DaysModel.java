/*
 * Holds a time in milliseconds paired with a boolean flag, both set at construction and changeable
 * through setters, with no other logic.
 */
package com.ixlevex.period.calendar.appBase.models;

public class DaysModel {
    long timeInMill;
    boolean isDB;

    public DaysModel(long timeInMill, boolean isDB) {
        this.timeInMill = timeInMill;
        this.isDB = isDB;
    }

    public long getTimeInMill() {
        return timeInMill;
    }

    public void setTimeInMill(long timeInMill) {
        this.timeInMill = timeInMill;
    }

    public boolean isDB() {
        return isDB;
    }

    public void setDB(boolean DB) {
        isDB = DB;
    }
}
