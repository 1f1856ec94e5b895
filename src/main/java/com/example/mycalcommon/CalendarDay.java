package com.example.mycalcommon;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One calendar date (year, 0-based month, day) in the local time zone; the calendars and the main
 * screen key their day maps on it, so equality and hashing look at the date alone.
 */
public class CalendarDay implements Serializable {

    public int year;
    public int month;
    public int day;
    /**
     * The instant the day was last set to; 0 once the main screen clears its selection, while the
     * date fields then read the epoch's day.
     */
    private long timeInMillisLong;

    public CalendarDay(long timeInMillis) {
        setTimeInMillisLong(timeInMillis);
        timeInMillisLong = getTimeInMillis();
    }

    public CalendarDay(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        timeInMillisLong = getTimeInMillis();
    }

    /** The date at local midnight. */
    public long getTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    public long getTimeInMillisLong() {
        return timeInMillisLong;
    }

    /** Moves this day to the date of the given instant. */
    public void setTimeInMillisLong(long timeInMillis) {
        timeInMillisLong = timeInMillis;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }

}
