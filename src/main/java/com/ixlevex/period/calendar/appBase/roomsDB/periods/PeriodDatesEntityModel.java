/*
 * Defines one row of the `periodDateList` table, keyed by the day's timestamp in milliseconds,
 * carrying period and note flags, the note text and numeric fields for flow, weight, temperature
 * and other markers. Room builds it through the no-arg constructor and the setters, which the DAO
 * calls for each column it reads.
 */
package com.ixlevex.period.calendar.appBase.roomsDB.periods;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "periodDateList")
public class PeriodDatesEntityModel {

    /**
     * The key is the exact millisecond value, so two rows on the same local day with different
     * millis can coexist; the DAO's day-based queries then affect both.
     */
    @PrimaryKey
    private long dateInMillis;
    // Whether this date is a period day
    private boolean isPeriod;
    /**
     * Flag stored separately from `note`; the DAO writes and reads the two columns independently.
     */
    private boolean isNote;

    /**
     * Defaults to "" for new objects, but a NULL column read from the database sets it to null.
     */
    private String note = "";
    private int flow;
    private double weight;
    private double temprature;
    private int lochia;
    private int ovulation;
    private int pregnancy;
    private int fertile;

    public PeriodDatesEntityModel() {

    }

    /**
     * Excluded from Room, which builds rows through the no-arg constructor; this one leaves every
     * other field at its default.
     */
    @Ignore
    public PeriodDatesEntityModel(long dateInMillis, boolean isPeriod) {
        this.dateInMillis = dateInMillis;
        this.isPeriod = isPeriod;
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public boolean isPeriod() {
        return isPeriod;
    }

    public void setPeriod(boolean period) {
        isPeriod = period;
    }

    public boolean isNote() {
        return isNote;
    }

    /**
     * Overloaded with `setNote(String)`: this one sets only the boolean flag, so a call with a
     * string literal picks the other overload.
     */
    public void setNote(boolean note) {
        isNote = note;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getTemprature() {
        return temprature;
    }

    public void setTemprature(double temprature) {
        this.temprature = temprature;
    }

    public int getLochia() {
        return lochia;
    }

    public void setLochia(int lochia) {
        this.lochia = lochia;
    }

    public int getOvulation() {
        return ovulation;
    }

    public void setOvulation(int ovulation) {
        this.ovulation = ovulation;
    }

    public int getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(int pregnancy) {
        this.pregnancy = pregnancy;
    }

    public int getFertile() {
        return fertile;
    }

    public void setFertile(int fertile) {
        this.fertile = fertile;
    }
}
