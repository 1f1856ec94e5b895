/*
 * Stand-in for HorizontalCalendar's HorizontalCalendarListener (devs.mulham.horizontalcalendar is
 * not served here): told of each date the strip selects.
 */
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

public interface HorizontalCalendarListener {
    void onDateSelected(Calendar date, int position);
}
