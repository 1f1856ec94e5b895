/*
 * Callbacks a host gives the month adapter, which calls onDayOfMonthSelected whenever a single day
 * is picked outside edit mode.
 */
package jutt.com.zcalenderview;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

public interface DatePickerController {
    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<CalendarDay> selectedDays);
    void onDayOfMonthSelected(CalendarDay calendarDay, DayDetailModel dayDetailModel);
    void onDayOfMonthClear(boolean b);
}
