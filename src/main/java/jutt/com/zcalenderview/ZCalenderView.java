/*
 * A horizontally paged list of months, one SimpleMonthView per page, backed by SimpleMonthAdapter.
 * The adapter takes the controller in its constructor, so it is made in setController; the range
 * and edit flag set before that are kept and handed on then. The view opens on the current month.
 */
package jutt.com.zcalenderview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ZCalenderView extends RecyclerView {

    /**
     * Kept unrecycled for the adapter's life: the adapter hands it to every month view it makes.
     */
    private final TypedArray typedArray;
    private SimpleMonthAdapter adapter;
    private Calendar startDate;
    private Calendar endDate;
    private boolean forEdit;
    private HashMap<CalendarDay, DayDetailModel> eventsHashMap = new HashMap<>();
    /**
     * When false every month is as tall as six weeks, so a wrapped view keeps one height while
     * paging; read by SimpleMonthView.onMeasure.
     */
    boolean enableHeightResize = true;

    public ZCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZCalenderView);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        // The month views show the month's name while the pages move.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                adapter.setDragging(newState != SCROLL_STATE_IDLE);
            }
        });
    }

    public void setStartEnd(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (adapter != null) {
            adapter.setStartEndDateList(startDate, endDate);
            adapter.notifyDataSetChanged();
        }
    }

    public void setForEdit(boolean forEdit) {
        this.forEdit = forEdit;
        if (adapter != null) {
            adapter.setForEdit(forEdit);
        }
    }

    public void setController(DatePickerController controller) {
        adapter = new SimpleMonthAdapter(getContext(), controller, typedArray, forEdit);
        adapter.setStartEndDateList(startDate, endDate);
        setAdapter(adapter);
        scrollToToday();
    }

    public void setEnableHeightResize(boolean enableHeightResize) {
        this.enableHeightResize = enableHeightResize;
        requestLayout();
    }

    public void setEventsHashMap(HashMap<CalendarDay, DayDetailModel> eventsHashMap) {
        this.eventsHashMap = eventsHashMap;
        adapter.setCountMap(eventsHashMap);
    }

    public void setGetPeriodLength(int periodLength) {
        adapter.setGetPeriodLength(periodLength);
    }

    public void setSelectedDaysList(ArrayList<CalendarDay> selectedDaysList) {
        adapter.setSelectedDaysList(selectedDaysList);
    }

    public ArrayList<CalendarDay> getSelectedDaysList() {
        return adapter.getSelectedDaysList();
    }

    /**
     * Selects the day as a tap on it would.
     */
    public void setSelectedDay(CalendarDay day) {
        adapter.setSelectedDay(day, eventsHashMap.containsKey(day) ? eventsHashMap.get(day) : new DayDetailModel(day.getTimeInMillis()));
    }

    public void scrollToSelectedDate(CalendarDay day) {
        scrollToPosition(adapter.getMonthYearsList().indexOf(new SimpleMonthAdapter.MonthYear(day.month, day.year)));
    }

    public void scrollToToday() {
        scrollToSelectedDate(new CalendarDay(System.currentTimeMillis()));
    }
}
