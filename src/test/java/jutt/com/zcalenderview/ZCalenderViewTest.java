/*
 * Renders ZCalenderView under Robolectric with native graphics and checks its drawing and touch
 * handling. The view covers two months, with one period day and one fertile day, and is scrolled
 * to the second month. show builds the view in a fresh activity. centreOf turns a day into the
 * pixel centre of its cell, using the month view's header and row heights. tap sends a down and an
 * up event at that point. The controller stores each selected day and its type in selected. The
 * read-mode and edit-mode tests check that list and getSelectedDaysList.
 */
package jutt.com.zcalenderview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.example.mycalcommon.CalConstant;
import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZCalenderViewTest {

    /**
     * Both days fall in the shown month, so their cells are where colours are sampled and taps
     * land.
     */
    private static final CalendarDay PERIOD_DAY = new CalendarDay(2024, Calendar.FEBRUARY, 5);
    private static final CalendarDay FERTILE_DAY = new CalendarDay(2024, Calendar.FEBRUARY, 20);

    /**
     * Each onDayOfMonthSelected call adds two entries: the day, then its type.
     */
    private final List<Object> selected = new ArrayList<>();
    private ZCalenderView view;

    /** Two months, January and February 2024, with one period and one fertile day, showing February. */
    private void show(boolean forEdit) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ZCalenderView(activity, null);
        view.setStartEnd(new GregorianCalendar(2024, Calendar.JANUARY, 1), new GregorianCalendar(2024, Calendar.FEBRUARY, 29));
        view.setForEdit(forEdit);
        view.setController(new DatePickerController() {
            @Override
            public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<CalendarDay> selectedDays) {
            }

            @Override
            public void onDayOfMonthSelected(CalendarDay calendarDay, DayDetailModel dayDetailModel) {
                selected.add(calendarDay);
                selected.add(dayDetailModel.getType());
            }

            @Override
            public void onDayOfMonthClear(boolean b) {
            }
        });
        view.setEnableHeightResize(false);
        HashMap<CalendarDay, DayDetailModel> events = new HashMap<>();
        events.put(PERIOD_DAY, new DayDetailModel(PERIOD_DAY.getTimeInMillis(), CalConstant.DAY_TYPE_PERIOD, false, true));
        events.put(FERTILE_DAY, new DayDetailModel(FERTILE_DAY.getTimeInMillis(), CalConstant.DAY_TYPE_FERTILE, false, true));
        view.setEventsHashMap(events);
        // Shows the month holding PERIOD_DAY at the top of the view, which centreOf's offsets
        // assume.
        view.scrollToSelectedDate(PERIOD_DAY);
        activity.setContentView(view);
        // Runs the pending main-thread work so the view is laid out and has a size before it is
        // drawn or tapped.
        ShadowLooper.idleMainLooper();
    }

    /** Centre of the day's cell in the view, from the month view's grid: title row, then rows of seven. */
    private float[] centreOf(CalendarDay day) {
        Calendar first = new GregorianCalendar(day.year, day.month, 1);
        // Adding 7 before taking the remainder keeps the offset non-negative. Example: a month
        // starting on a Thursday (5) with weeks starting Sunday (1) gives offset 4, and day 5
        // gives cell 8, which is column 1, row 1.
        int cell = (first.get(Calendar.DAY_OF_WEEK) - Calendar.getInstance().getFirstDayOfWeek() + 7) % 7 + day.day - 1;
        float density = view.getResources().getDisplayMetrics().density;
        // x is the middle of one of seven equal columns. y is the header plus half a row into row
        // cell/7, converted from dp to pixels.
        return new float[]{view.getWidth() / 7f * (cell % 7 + 0.5f),
                (SimpleMonthView.HEADER_HEIGHT_DP + SimpleMonthView.ROW_HEIGHT_DP * (cell / 7 + 0.5f)) * density};
    }

    private void tap(CalendarDay day) {
        float[] at = centreOf(day);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // The up event comes 50 ms after the down, at the same point, so it reads as a tap. Idling
        // the looper then runs the click handling.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void drawsPeriodAndFertileDaysInTheirColours() throws Exception {
        show(false);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Saves the rendering so it can be looked at. The test fails if the PNG can't be written.
        File out = new File("target/zcalenderview.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        // A point inside each day's circle, above its number.
        float above = 12 * view.getResources().getDisplayMetrics().density;
        float[] period = centreOf(PERIOD_DAY);
        float[] fertile = centreOf(FERTILE_DAY);
        // Samples the pixel 12 dp above each cell centre; it must equal the resource colour
        // exactly.
        assertEquals(ContextCompat.getColor(view.getContext(), R.color.period), bitmap.getPixel((int) period[0], (int) (period[1] - above)));
        assertEquals(ContextCompat.getColor(view.getContext(), R.color.fertile), bitmap.getPixel((int) fertile[0], (int) (fertile[1] - above)));
    }

    @Test
    public void tapInReadModeReachesTheController() {
        show(false);
        tap(PERIOD_DAY);
        // In read mode the controller gets the tapped day and the type from the events map.
        assertEquals(Arrays.asList(PERIOD_DAY, CalConstant.DAY_TYPE_PERIOD), selected);
    }

    @Test
    public void tapInEditModeAddsARunOfThePeriodLength() {
        show(true);
        // The period length is set after show, before the tap that uses it.
        view.setGetPeriodLength(4);
        tap(PERIOD_DAY);
        // With a length of 4, the tap selects the tapped day and the three days after it.
        assertEquals(Arrays.asList(PERIOD_DAY, new CalendarDay(2024, Calendar.FEBRUARY, 6),
                new CalendarDay(2024, Calendar.FEBRUARY, 7), new CalendarDay(2024, Calendar.FEBRUARY, 8)), view.getSelectedDaysList());
        // Too close after the run for a new one: the tap toggles only that day.
        tap(new CalendarDay(2024, Calendar.FEBRUARY, 10));
        // The list now holds the run of four plus the one toggled day.
        assertEquals(5, view.getSelectedDaysList().size());
        // In edit mode neither tap reached the controller's onDayOfMonthSelected.
        assertTrue(selected.isEmpty());
    }
}
