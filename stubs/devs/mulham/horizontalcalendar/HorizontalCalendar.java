/*
 * Stand-in for HorizontalCalendar (devs.mulham.horizontalcalendar is not served here), written from
 * the app's calls: a strip of the days from the range's start to its end, datesNumberOnScreen
 * at a time, in a HorizontalCalendarView. One day is selected; a tap on a day, or moving the
 * selection here, centres it and tells the listener.
 */
package devs.mulham.horizontalcalendar;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.Calendar;
import java.util.HashMap;

public class HorizontalCalendar {

    public HorizontalCalendarAdapter mCalendarAdapter;
    final HorizontalCalendarView calendarView;
    final ConfigBuilder config;
    final int datesNumberOnScreen;
    /** The range's first day at local midnight; position 0. */
    private final Calendar startDate;
    final int numberOfDates;
    int selectedPosition;
    private HorizontalCalendarListener calendarListener;

    private HorizontalCalendar(Builder builder) {
        calendarView = builder.rootView.findViewById(builder.viewId);
        config = builder.config;
        datesNumberOnScreen = builder.datesNumberOnScreen;
        startDate = midnight(builder.startDate);
        numberOfDates = positionOf(builder.endDate) + 1;
        selectedPosition = positionOf(builder.defaultSelectedDate);
        mCalendarAdapter = new HorizontalCalendarAdapter(this, builder.eventsMap);
        calendarView.setAdapter(mCalendarAdapter);
        center(selectedPosition, false);
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public Calendar getSelectedDate() {
        return getDateAt(selectedPosition);
    }

    public int getSelectedDatePosition() {
        return selectedPosition;
    }

    public void centerCalendarToPosition(int position) {
        selectDate(position, true, true);
    }

    /**
     * Selects today, jumping to it; notify tells the listener.
     */
    public void goToday(boolean notify) {
        selectDate(positionOf(Calendar.getInstance()), false, notify);
    }

    /**
     * Selects today, scrolling to it; notify tells the listener.
     */
    public void goTodaySmooth(boolean notify) {
        selectDate(positionOf(Calendar.getInstance()), true, notify);
    }

    public void setDaysDetailMap(HashMap<CalendarDay, DayDetailModel> daysDetailMap) {
        mCalendarAdapter.eventsMap = daysDetailMap;
        mCalendarAdapter.notifyDataSetChanged();
    }

    void selectDate(int position, boolean smooth, boolean notify) {
        int old = selectedPosition;
        selectedPosition = position;
        mCalendarAdapter.notifyItemChanged(old);
        mCalendarAdapter.notifyItemChanged(position);
        center(position, smooth);
        if (notify) {
            calendarListener.onDateSelected(getDateAt(position), position);
        }
    }

    /**
     * Scrolls smoothly when the day is on screen, otherwise jumps so the day sits in the middle;
     * the jump is posted, since the strip is built before it is laid out and has no width yet.
     */
    private void center(int position, boolean smooth) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) calendarView.getLayoutManager();
        View day = layoutManager.findViewByPosition(position);
        if (smooth && day != null) {
            calendarView.smoothScrollBy((day.getLeft() + day.getRight() - calendarView.getWidth()) / 2, 0);
        } else {
            calendarView.post(() -> {
                int width = calendarView.getWidth();
                layoutManager.scrollToPositionWithOffset(position, width / 2 - width / datesNumberOnScreen / 2);
            });
        }
    }

    Calendar getDateAt(int position) {
        Calendar date = (Calendar) startDate.clone();
        date.add(Calendar.DAY_OF_MONTH, position);
        return date;
    }

    /** Whole days from the range's start; rounding absorbs daylight-saving hours. */
    private int positionOf(Calendar date) {
        return (int) Math.round((midnight(date).getTimeInMillis() - startDate.getTimeInMillis()) / 86400000.0);
    }

    private static Calendar midnight(Calendar date) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    public static class Builder {
        final View rootView;
        final int viewId;
        Calendar startDate;
        Calendar endDate;
        Calendar defaultSelectedDate;
        int datesNumberOnScreen;
        ConfigBuilder config = new ConfigBuilder(this);
        HashMap<CalendarDay, DayDetailModel> eventsMap;

        /**
         * rootView holds the HorizontalCalendarView whose id is viewId.
         */
        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int datesNumberOnScreen) {
            this.datesNumberOnScreen = datesNumberOnScreen;
            return this;
        }

        public ConfigBuilder configure() {
            return config;
        }

        public Builder defaultSelectedDate(Calendar defaultSelectedDate) {
            this.defaultSelectedDate = defaultSelectedDate;
            return this;
        }

        public Builder addEventsMap(HashMap<CalendarDay, DayDetailModel> eventsMap) {
            this.eventsMap = eventsMap;
            return this;
        }

        public HorizontalCalendar build() {
            return new HorizontalCalendar(this);
        }
    }

    /**
     * How each day is written: three lines (SimpleDateFormat patterns), the top and bottom ones
     * optional, each in its normal or selected colour.
     */
    public static class ConfigBuilder {
        private final Builder builder;
        String formatTopText;
        String formatMiddleText;
        String formatBottomText;
        boolean showTopText;
        boolean showBottomText;
        int textColor;
        int selectedTextColor;
        int middleTextColor;
        int selectedMiddleTextColor;

        ConfigBuilder(Builder builder) {
            this.builder = builder;
        }

        public ConfigBuilder formatTopText(String format) {
            formatTopText = format;
            return this;
        }

        public ConfigBuilder formatMiddleText(String format) {
            formatMiddleText = format;
            return this;
        }

        public ConfigBuilder formatBottomText(String format) {
            formatBottomText = format;
            return this;
        }

        public ConfigBuilder showTopText(boolean show) {
            showTopText = show;
            return this;
        }

        public ConfigBuilder showBottomText(boolean show) {
            showBottomText = show;
            return this;
        }

        public ConfigBuilder textColor(int color, int selectedColor) {
            textColor = color;
            selectedTextColor = selectedColor;
            return this;
        }

        public ConfigBuilder colorTextMiddle(int color, int selectedColor) {
            middleTextColor = color;
            selectedMiddleTextColor = selectedColor;
            return this;
        }

        public Builder end() {
            return builder;
        }
    }
}
