/*
 * Holds one static helper that counts calendar days between two instants; the adapter's gap checks
 * rely on it.
 */
package jutt.com.zcalenderview;

import java.util.Calendar;

public class CalendarAppConstants {

    public static long getDiffDays(long startDay, long endDay){
        // Both instants are cut to local midnight, so only the calendar date matters and times
        // within a day are ignored.
        Calendar newCalendarStart = Calendar.getInstance();
        newCalendarStart.setTimeInMillis(startDay);
        newCalendarStart.set(Calendar.HOUR_OF_DAY, 0);
        newCalendarStart.set(Calendar.MINUTE, 0);
        newCalendarStart.set(Calendar.SECOND, 0);
        newCalendarStart.set(Calendar.MILLISECOND, 0);

        Calendar newCalendarEnd = Calendar.getInstance();
        newCalendarEnd.setTimeInMillis(endDay);
        newCalendarEnd.set(Calendar.HOUR_OF_DAY, 0);
        newCalendarEnd.set(Calendar.MINUTE, 0);
        newCalendarEnd.set(Calendar.SECOND, 0);
        newCalendarEnd.set(Calendar.MILLISECOND, 0);
        long gap = (newCalendarEnd.getTimeInMillis() - newCalendarStart.getTimeInMillis());
        // Adds 1 so the count is inclusive: the same date gives 1 and the next date gives 2. An
        // endDay one date before startDay gives 0.
        return Math.round((double) gap / (1000 * 60 * 60 * 24)) + 1;
    }
}
