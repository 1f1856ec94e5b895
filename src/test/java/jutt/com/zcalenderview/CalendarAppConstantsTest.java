/*
 * Checks that getDiffDays counts calendar days inclusively, whatever the time of day of each end.
 */
package jutt.com.zcalenderview;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class CalendarAppConstantsTest {

    @Test
    public void countsCalendarDaysInclusivelyWhateverTheTimeOfDay() {
        long lateOnFirst = new GregorianCalendar(2024, Calendar.MARCH, 1, 23, 30).getTimeInMillis();
        long earlyOnFirst = new GregorianCalendar(2024, Calendar.MARCH, 1, 0, 5).getTimeInMillis();
        long earlyOnFifth = new GregorianCalendar(2024, Calendar.MARCH, 5, 0, 5).getTimeInMillis();
        long lastOfFebruary = new GregorianCalendar(2024, Calendar.FEBRUARY, 29, 12, 0).getTimeInMillis();

        // The same date gives 1, even when the end is earlier in the day than the start.
        assertEquals(1, CalendarAppConstants.getDiffDays(lateOnFirst, earlyOnFirst));
        assertEquals(5, CalendarAppConstants.getDiffDays(lateOnFirst, earlyOnFifth));
        // An end on the day before the start gives 0.
        assertEquals(0, CalendarAppConstants.getDiffDays(lateOnFirst, lastOfFebruary));
    }
}
