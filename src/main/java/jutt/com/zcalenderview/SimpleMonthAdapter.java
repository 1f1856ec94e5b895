/*
 * Backs a RecyclerView in which each item is one month, drawn by a SimpleMonthView from a list of
 * month and year pairs. Day taps in a month view come back through onDayClick into setSelectedDay.
 * That method updates the shared selectedDaysList and then redraws every month. In edit mode, a
 * tap on a past day either toggles that day or, when getExistAny finds enough room around it, adds
 * a run of periodLength days. Otherwise one day is selected and reported to the
 * DatePickerController. Event details per day are grouped by month, so each bind hands a month
 * only its own entries.
 */
package jutt.com.zcalenderview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.ViewHolder> implements SimpleMonthView.OnDayClickListener {

    protected static final int MONTHS_IN_YEAR = 12;
    /**
     * Default-locale calendar whose first day of week is passed to every month view on bind.
     */
    private final Calendar calendar;

    private final TypedArray typedArray;
    private Context mContext;
    private DatePickerController mController;
    private HashMap<CalendarDay, DayDetailModel> countMap;

    private final Integer firstMonth;
    private final Integer lastMonth;
    /**
     * Shared by every month view. The same list object is kept for the adapter's life and
     * getSelectedDaysList returns it directly, so changes made through that reference show at the
     * next bind.
     */
    private ArrayList<CalendarDay> selectedDaysList = new ArrayList<CalendarDay>();
    private boolean isDragging = false;
    /**
     * Event details from setCountMap, regrouped by month so onBindViewHolder can fetch one month's
     * entries with a single lookup.
     */
    private HashMap<CalendarMonth, HashMap<CalendarDay, DayDetailModel>> monthCountMap = new HashMap<>();
    private final SelectedDays<CalendarDay> selectedDays;

    boolean isSetForEdit = false;
    ArrayList<MonthYear> monthYearsList = new ArrayList<>();

    /**
     * Captured once at construction. In edit mode, days after this instant can only be removed,
     * never added.
     */
    private Calendar now;
    /**
     * Number of consecutive days one tap adds in edit mode. It also widens the gap that
     * getExistAny requires.
     */
    int periodLength = 5;


    public void setForEdit(boolean forEdit) {
        this.isSetForEdit = forEdit;
    }

       public SimpleMonthAdapter(Context context, DatePickerController controller, TypedArray typedArray, boolean isSetForEdit) {
        this.typedArray = typedArray;
        this.calendar = Calendar.getInstance();
        firstMonth = typedArray.getInt(R.styleable.ZCalenderView_firstMonth, 0);
        lastMonth = typedArray.getInt(R.styleable.ZCalenderView_lastMonth, 11);
        selectedDays = new SelectedDays<CalendarDay>();
        mContext = context;
        mController = controller;
        this.isSetForEdit = isSetForEdit;
        now = Calendar.getInstance();

        // Runs last because it may reach setSelectedDay, which reads now and, outside edit mode,
        // calls mController.
        init();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the edit flag as it stands when the view is created, so a later setForEdit only
        // affects what later views receive.
        SimpleMonthView v = new SimpleMonthView(mContext, typedArray,isSetForEdit);

        return new ViewHolder(v, this);
    }
    public ArrayList<MonthYear> getMonthYearsList() {
        return this.monthYearsList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SimpleMonthView v = holder.simpleMonthView;
        HashMap<String, Integer> drawingParams = new HashMap<>();
        int month = monthYearsList.get(position).getMonth();
        int year = monthYearsList.get(position).getYear();
        // Any end of the range that is not set stays -1 in the drawing parameters.
        int selectedFirstDay = -1, selectedFirstMonth = -1, selectedFirstYear = -1;
        int selectedLastDay = -1, selectedLastMonth = -1, selectedLastYear = -1;
        if (selectedDays.getFirst() != null) {
            selectedFirstDay = selectedDays.getFirst().day;
            selectedFirstMonth = selectedDays.getFirst().month;
            selectedFirstYear = selectedDays.getFirst().year;
        }
        if (selectedDays.getLast() != null) {
            selectedLastDay = selectedDays.getLast().day;
            selectedLastMonth = selectedDays.getLast().month;
            selectedLastYear = selectedDays.getLast().year;
        }
        // Called on the recycled view before any new parameters are loaded into it.
        v.reuse();
        drawingParams.put("selected_begin_year", selectedFirstYear);
        drawingParams.put("selected_last_year", selectedLastYear);
        drawingParams.put("selected_begin_month", selectedFirstMonth);
        drawingParams.put("selected_last_month", selectedLastMonth);
        drawingParams.put("selected_begin_day", selectedFirstDay);
        drawingParams.put("selected_last_day", selectedLastDay);
        drawingParams.put("year", year);
        drawingParams.put("month", month);
        drawingParams.put("week_start", calendar.getFirstDayOfWeek());
        v.setMonthParams(drawingParams);
        v.showMothInfo(isDragging);
        v.setSelectedDays(selectedDaysList);
        CalendarMonth calendarMonth = new CalendarMonth(year, month);
        // Months with no entries skip setEventSymbols. The lookup works because CalendarMonth
        // compares by year and month only.
        if (monthCountMap.containsKey(calendarMonth)) {
            v.setEventSymbols(monthCountMap.get(calendarMonth));
        }
        v.invalidate();
    }


    public void setStartEndDateList(Calendar calendarMin, Calendar calendarMax) {
            // Only years are compared, so every covered year adds all twelve months whatever the
            // min and max months are. For example, a minimum in year Y and a maximum in year Y+1
            // give diff 1 and 24 items: months 0 to 11 twice.
            int diff = calendarMax.get(Calendar.YEAR) - calendarMin.get(Calendar.YEAR);

        ArrayList<MonthYear> list = new ArrayList<>();
            int selectedYear = calendarMin.get(Calendar.YEAR);
            for (int i = 0; i <= diff; i++) {
                for (int j = 0; j < MONTHS_IN_YEAR; j++) {
                    list.add(new MonthYear(j, selectedYear));
                }
                selectedYear++;
            }
        // The list is replaced rather than changed in place, and no notify call is made. A list
        // fetched earlier from getMonthYearsList keeps the old months, and the caller must refresh
        // the adapter.
        monthYearsList = list;
    }


    @Override
    public int getItemCount() {
        return this.monthYearsList.size();
    }

    protected void init() {
        // When the currentDaySelected attribute is set, today takes the same path as a tap.
        if (typedArray.getBoolean(R.styleable.ZCalenderView_currentDaySelected, false)) onDayTapped(new CalendarDay(System.currentTimeMillis()), new DayDetailModel());

    }

    @Override
    public void onDayClick(SimpleMonthView simpleMonthView, CalendarDay calendarDay, DayDetailModel dayDetailModel) {
        // Taps that do not resolve to a day are ignored.
        if (calendarDay != null) {
            onDayTapped(calendarDay, dayDetailModel);
        }
    }

    protected void onDayTapped(CalendarDay calendarDay, DayDetailModel dayDetailModel) {
            this.setSelectedDay(calendarDay, dayDetailModel);
    }

    public ArrayList<CalendarDay> getSelectedDaysList() {
        return selectedDaysList;
    }

    public void setSelectedDaysList(ArrayList<CalendarDay> selectedDaysList) {
        // Copies the caller's items into the existing list instead of keeping the caller's list.
        this.selectedDaysList.clear();
        this.selectedDaysList.addAll(selectedDaysList);
        notifyDataSetChanged();
    }

    public void setSelectedDay(CalendarDay day ,DayDetailModel dayDetailModel){

        if (isSetForEdit){
            // Only days up to the moment held in now can be added. Later days fall to the branch
            // that can only remove them.
            if (day.getTimeInMillis()<=now.getTimeInMillis()){
                if (getExistAny(day.getTimeInMillis())){
                    // Starts the run at the tapped day's local midnight and steps one calendar day
                    // at a time, with Calendar.add crossing month ends. With periodLength 5, the
                    // tapped day and the next four are added, skipping any already listed.
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(day.getTimeInMillis());
                    cal.set(Calendar.MILLISECOND, 0);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    for (int i = 0; i <periodLength ; i++) {
                        CalendarDay calendarDay = new CalendarDay(cal.getTimeInMillis());
                        if (!selectedDaysList.contains(calendarDay))
                            selectedDaysList.add(calendarDay);
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                    }
                }else {
                    // Without room for a new run, the tap toggles just this one day.
                    if (!selectedDaysList.contains(day))
                        selectedDaysList.add(day);
                    else
                        selectedDaysList.remove(day);

                }
            }else {
                if (selectedDaysList.contains(day))
                    selectedDaysList.remove(day);
            }

        }else {
            // Outside edit mode the selection is always a single day, and the controller is told
            // of it.
            selectedDaysList.clear();
            selectedDaysList.add(day);
            mController.onDayOfMonthSelected(day, dayDetailModel);
        }
// Every month view is rebound, since any of them may show a changed day.
notifyDataSetChanged();
    }

    public void setGetPeriodLength(int periodLength){
        // Changes both the run length added per tap and the gap that getExistAny demands after
        // curTime.
        this.periodLength = periodLength;
    }

    // Checks whether a whole new period can start at curTime, given the gaps to the nearest selected days.
    private boolean getExistAny(long curTime){

        // Works on a copy so the adapter's own list keeps its order.
        ArrayList<CalendarDay> list = new ArrayList<>(selectedDaysList);
        // Days needed from curTime to the next selected day, counted inclusively by getDiffDays.
        // With periodLength 5 this is 12 + 5 - 1 = 16.
        int days = 12+periodLength-1;
        // On API 19 and above the copy is ordered by ascending time.
        Collections.sort(list, new Comparator<CalendarDay>() {
            @Override
            public int compare(CalendarDay lhs, CalendarDay rhs) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    return Long.compare(lhs.getTimeInMillis(), rhs.getTimeInMillis());
                }
                return 0;
            }
        });
        // An empty selection always leaves room.
        if (list.size()>0) {
            if (list.get(list.size() - 1).getTimeInMillis() > curTime) {
                // curTime lies before every selected day, so only the gap to the earliest one is
                // checked. curTime on day 1 and the first selected day on day 16 give 16, which
                // meets the default 16.
                if (list.get(0).getTimeInMillis() > curTime) {
                    long diff = CalendarAppConstants.getDiffDays(curTime, list.get(0).getTimeInMillis());
                    if (diff >= days)
                        return true;
                } else {
                    // Here the first selected day is at or before curTime and the last is after
                    // it. The scan therefore stops at some i from 1 to size-1, so both list.get(i
                    // - 1) and list.get(i) exist.
                    int i=0;
                    for (; i < list.size(); i++) {
                        if (curTime >= list.get(i).getTimeInMillis()) {
                            continue;
                        } else
                            break;

                    }
                    long previousTime = list.get(i - 1).getTimeInMillis();
                    long nextTime = list.get(i).getTimeInMillis();
                    long diffNext = CalendarAppConstants.getDiffDays(previousTime, curTime);
                    long diffPrevious = CalendarAppConstants.getDiffDays(curTime, nextTime);
                    // Needs at least 12 days, counted inclusively, from the previous selected day
                    // to curTime, and at least days from curTime to the next selected day.
                    if (diffNext >= 12 && diffPrevious >= days)
                        return true;
                }
            } else {
                // curTime is at or after the last selected day, so only the trailing gap of 12
                // matters. Last selected on day 1 and curTime on day 12 give 12, which returns
                // true.
                long diff = CalendarAppConstants.getDiffDays(list.get(list.size() - 1).getTimeInMillis(), curTime);
                if (diff >= 12)
                    return true;
            }
        }else
            return true;

        return false;
    }

    public void setDragging(boolean dragging) {
        // The flag reaches each view through showMothInfo at bind time, so all items are rebound.
        this.isDragging = dragging;
        notifyDataSetChanged();
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return selectedDays;
    }
    public void setCountMap(HashMap<CalendarDay, DayDetailModel> countMap) {
        this.countMap = countMap;
        // Rebuilt from scratch on each call, so months absent from the new map get no entry.
        // countMap must be non-null.
        monthCountMap.clear();
        for (Map.Entry<CalendarDay, DayDetailModel> entry : countMap.entrySet()) {
            CalendarMonth monthDate = new CalendarMonth(entry.getKey());
            if (monthCountMap.containsKey(monthDate)) {
                monthCountMap.get(monthDate).put(entry.getKey(), entry.getValue());
            } else {
                HashMap<CalendarDay, DayDetailModel> map = new HashMap<>();
                map.put(entry.getKey(), entry.getValue());
                monthCountMap.put(monthDate, map);
            }
        }
        Log.i("setCountMap", "setCountMap: " + countMap.size());
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One adapter item: a month index from 0 to 11, as filled by setStartEndDateList, and its
     * year.
     */
    public static class MonthYear {
        int month;
        int year;

        public MonthYear(int month, int year) {
            this.month = month;
            this.year = year;
        }

        public int getMonth() {
            return this.month;
        }

        public int getYear() {
            return this.year;
        }


        @Override
        public boolean equals(Object obj) {
            MonthYear day = (MonthYear) obj;
            return day != null && (day.year == this.year && day.month == this.month);
        }
    }


    /**
     * Wraps a SimpleMonthView; the item view must be one. The adapter is registered as its
     * day-click listener, so taps route to onDayClick.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleMonthView simpleMonthView;

        public ViewHolder(View itemView, final SimpleMonthView.OnDayClickListener eventHandler) {
            super(itemView);
            simpleMonthView = (SimpleMonthView) itemView;
            simpleMonthView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            simpleMonthView.setClickable(true);
            simpleMonthView.setOnDayClickListener(eventHandler);
        }
    }

    /**
     * Serializable holder for the two ends of a range, read by onBindViewHolder to fill the
     * selected_begin and selected_last drawing parameters.
     */
    public static class SelectedDays<K> implements Serializable {
        private static final long serialVersionUID = 3942549765282708376L;
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }

    /**
     * Key for monthCountMap, identified by year and month only. Its calendar field plays no part
     * in equals or hashCode.
     */
    public static class CalendarMonth implements Serializable {
        int year;
        int month;
        private Calendar calendar = Calendar.getInstance();

        public CalendarMonth(int year, int month) {
            this.year = year;
            this.month = month;
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year);
        }

        /**
         * Takes month and year straight from the day, so all days of one month map to equal keys.
         */
        public CalendarMonth(CalendarDay calendarDay) {
            this.month = calendarDay.month;
            this.year = calendarDay.year;
            calendar.set(Calendar.MONTH, calendarDay.month);
            calendar.set(Calendar.YEAR, calendarDay.year);
        }

        @Override
        public String toString() {
            return "{ year: " + this.year + " month: " + this.month + " }";
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof CalendarMonth) {
                CalendarMonth date = (CalendarMonth) obj;
                if (date.year != this.year || date.month != this.month) {
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        }


        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so equal months hash alike. For example, month 2
            // of year 10 gives 2 * 37 + 10 = 84.
            return this.month * 37 + year;
        }
    }

}
