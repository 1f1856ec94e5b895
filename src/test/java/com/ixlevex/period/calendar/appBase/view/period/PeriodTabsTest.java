/*
 * Sets up a new install in setUp through AppFlow, then works the Today and Calendar tabs with
 * synthetic touches. Swipes move the Today card between days, and taps on a calendar day are aimed
 * at a cell position computed from the month's layout. Calendar results are read back by drawing a
 * month page into a bitmap and sampling pixels in the day's cell, alongside texts and database
 * rows. Dates are day offsets from today, as CalendarDay values. The last test recreates a main
 * screen and counts its tab fragments.
 */
package com.ixlevex.period.calendar.appBase.view.period;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mycalcommon.CalendarDay;
import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDateDao;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.appBase.view.note.AddEditNoteActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import jutt.com.zcalenderview.SimpleMonthAdapter;
import jutt.com.zcalenderview.SimpleMonthView;
import jutt.com.zcalenderview.ZCalenderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Today and Calendar tabs from the main screen of a new install whose last period started ten
 * days ago (5 days, 28-day cycle, the default 15-day luteal phase): day 11 of the cycle, the next
 * period in 18 days and ovulation in 3.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeriodTabsTest {

    /**
     * The first-start main screen, rebuilt before each test.
     */
    private MainActivity main;
    private TodayFragment today;
    private CalendarFragment calendar;

    @Before
    public void setUp() throws Exception {
        Calendar lastPeriodStart = Calendar.getInstance();
        lastPeriodStart.add(Calendar.DAY_OF_MONTH, -10);
        main = AppFlow.firstStart(lastPeriodStart, 5, 28);
        // Tags "1" and "2" are the Today and Calendar tabs in the main screen's fragment manager.
        today = (TodayFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        calendar = (CalendarFragment) main.getSupportFragmentManager().findFragmentByTag("2");
    }

    @After
    public void tearDown() {
        AppFlow.closeDatabase();
    }

    @Test
    public void todayShowsWhereTheCycleStands() {
        assertEquals("Today", main.textTitle.getText().toString());
        // Day 11 of a 28-day cycle with a 15-day luteal phase: ovulation is three days ahead, on
        // day 14.
        assertCard("Ovulation in", "3 Days", "Medium chance to conceive");
        // Past the fertile days after ovulation, the card counts down to the next period.
        for (int i = 0; i < 8; i++) {
            // A leftward swipe moves the card one day forward. Eight swipes reach cycle day 19,
            // where the next period, 18 days from today, is 10 days away.
            swipe(today.binding.swipeView, -300);
        }
        // The title turns from "Today" to the shown day's month and year.
        assertEquals(AppConstants.getFormattedDate(day(8).getTimeInMillis(), Constants.DISPLAY_MONTH_YEAR), main.textTitle.getText().toString());
        assertCard("Period in", "10 Days", "Low chance to conceive");
    }

    @Test
    public void logPeriodIsOfferedForPastDaysOnly() {
        // Today is past the logged period, yet the card offers editing; a rightward swipe to
        // yesterday turns the offer into logging.
        assertEquals("Edit period", today.binding.editLogText.getText().toString());
        swipe(today.binding.swipeView, 300);
        assertEquals("Log period", today.binding.editLogText.getText().toString());
        // The button switches the Calendar tab to edit mode with the card's day, yesterday,
        // already selected.
        today.binding.linEditPeriod.performClick();
        assertTrue(calendar.isForEdit);
        assertTrue(calendar.binding.calendarViewEdit.getSelectedDaysList().contains(day(-1)));
    }

    @Test
    public void calendarMarksThePeriodAndThePredictedOne() {
        main.findViewById(R.id.linCalendar).performClick();
        // Lets the calendar lay out before its pages are drawn.
        AppFlow.idle(0);
        ZCalenderView view = calendar.binding.calendarView;
        // The logged period: five days, from day -10 to day -6.
        for (int i = -10; i < -5; i++) {
            assertEquals("day " + i, LOGGED, periodMark(view, day(i)));
        }
        // The day after the period and the day before the prediction carry no mark.
        assertEquals(0, periodMark(view, day(-5)));
        assertEquals(0, periodMark(view, day(17)));
        // The next start is 28 days after day -10, that is day 18, with predicted days up to day
        // 22.
        for (int i = 18; i < 23; i++) {
            assertEquals("day " + i, PREDICTED, periodMark(view, day(i)));
        }
        tap(view, day(0));
        // The detail line holds the date in display format, a comma, then the cycle day, 11 for
        // today.
        assertEquals(AppConstants.getFormattedDate(day(0).getTimeInMillis(), Constants.DISPLAY_DATE) + ",11 Days of cycle",
                calendar.binding.texDateDetail.getText().toString());
    }

    @Test
    public void threeDaysAddedBeforeThePeriodMoveThePrediction() {
        main.findViewById(R.id.linCalendar).performClick();
        calendar.binding.linEditPeriod.performClick();
        // Days -13, -12 and -11 join the edit view's selection.
        for (int i = -13; i < -10; i++) {
            tap(calendar.binding.calendarViewEdit, day(i));
        }
        calendar.binding.linUpdate.performClick();
        // Gives the update and the redraw a second.
        AppFlow.idle(1_000);
        ZCalenderView view = calendar.binding.calendarView;
        assertEquals(LOGGED, periodMark(view, day(-13)));
        // The period now starts three days earlier, and so does the next one.
        assertEquals(PREDICTED, periodMark(view, day(15)));
        // Day 20 was predicted before; with the start at day -13, the prediction now runs from day
        // 15 to day 19.
        assertEquals(0, periodMark(view, day(20)));
    }

    @Test
    public void aDayTakenOutAfterAnUpdateWithNoChangeIsRemoved() {
        main.findViewById(R.id.linCalendar).performClick();
        calendar.binding.linEditPeriod.performClick();
        // Nothing changed yet: the screen stays in edit mode.
        calendar.binding.linUpdate.performClick();
        // Day -6, the period's last day, is deselected after the update that changed nothing.
        tap(calendar.binding.calendarViewEdit, day(-6));
        calendar.binding.linUpdate.performClick();
        AppFlow.idle(1_000);
        assertEquals(0, periodMark(calendar.binding.calendarView, day(-6)));
        // No row is left for that day, which had no note to keep.
        assertEquals(0, AppDataBase.getAppDatabase(main).periodDateDao().getExistCount(day(-6).getTimeInMillis()));
    }

    @Test
    public void aPeriodDayWithANoteKeepsItsNoteWhenRemoved() throws Exception {
        main.findViewById(R.id.linCalendar).performClick();
        AppFlow.idle(0);
        ZCalenderView view = calendar.binding.calendarView;
        // A note on the period's third day, typed in the note screen that the day's add-note opens.
        tap(view, day(-8));
        calendar.binding.cardAddNote.performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        AddEditNoteActivity note = (AddEditNoteActivity) AppFlow.start(request.intent);
        RecyclerView sections = note.findViewById(R.id.recycler);
        // Waits until the note screen shows more than one section; position 1 opens the sheet that
        // is typed into below.
        AppFlow.idleUntil(() -> sections.getAdapter().getItemCount() > 1);
        AppFlow.idle(0);
        sections.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppFlow.idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View save = dialog.findViewById(R.id.btnSave);
        ((EditText) ((ViewGroup) save.getParent()).getChildAt(1)).setText("Cramps");
        save.performClick();
        // Saving finishes the note screen, and its result is then handed back to the main screen
        // by hand.
        note.findViewById(R.id.imgAdd).performClick();
        AppFlow.idleUntil(note::isFinishing);
        shadowOf(main).receiveResult(request.intent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());

        // That day and the next one are taken out of the period: the first keeps its row and note.
        calendar.binding.linEditPeriod.performClick();
        tap(calendar.binding.calendarViewEdit, day(-8));
        tap(calendar.binding.calendarViewEdit, day(-7));
        calendar.binding.linUpdate.performClick();
        AppFlow.idle(1_000);

        assertEquals(0, periodMark(view, day(-8)));
        assertEquals(0, periodMark(view, day(-7)));
        PeriodDateDao dao = AppDataBase.getAppDatabase(main).periodDateDao();
        // Day -7 loses its row, while day -8 keeps its row because of its note.
        assertEquals(0, dao.getExistCount(day(-7).getTimeInMillis()));
        tap(view, day(-8));
        AppFlow.idleUntil(() -> calendar.binding.recycler.getAdapter().getItemCount() > 0);
        // Tapping day -8 lists its one saved entry.
        assertEquals(1, calendar.binding.recycler.getAdapter().getItemCount());
    }

    /** Today's card: the text above, the big one, the one below. */
    @Test
    public void aRecreatedMainScreenShowsOneTab() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the first screen finish starting before the recreation.
        AppFlow.settle(controller.get());
        // A rotation: the tabs that the old screen added come back with the new one.
        controller.recreate();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // Four tab fragments in the container, one of them shown. The extra idle leaves time for
        // any duplicate to appear before the final asserts.
        AppFlow.idleUntil(() -> tabs(fm, false) == 4 && tabs(fm, true) == 1);
        AppFlow.idle(1_000);
        assertEquals(4, tabs(fm, false));
        assertEquals(1, tabs(fm, true));
    }

    /**
     * Counts the fragments in the main container; with shownOnly, hidden ones don't count.
     */
    private static int tabs(FragmentManager fm, boolean shownOnly) {
        int count = 0;
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getId() == R.id.frameContainer && !(shownOnly && fragment.isHidden())) count++;
        }
        return count;
    }

    private void assertCard(String top, String status, String comment) {
        assertEquals(top, today.binding.topText.getText().toString());
        assertEquals(status, today.binding.cycleDay.getText().toString());
        assertEquals(comment, today.binding.bottomText.getText().toString());
    }

    /** The day so many days from today. */
    private static CalendarDay day(int fromToday) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, fromToday);
        return new CalendarDay(date);
    }

    /** A quick horizontal fling across the view. */
    private static void swipe(View view, float dx) {
        // All three events share one down time, with moves 10 ms apart, so the gesture is short
        // and fast. Half the distance is covered before the finger lifts.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Half a second for the day change to settle.
        AppFlow.idle(500);
    }

    /** The month page showing the day, scrolled to as a swipe would. */
    private static SimpleMonthView page(ZCalenderView view, CalendarDay day) {
        // Scrolls the month list to the day, then finds the month's adapter position to fetch its
        // laid-out page.
        view.scrollToSelectedDate(day);
        AppFlow.idle(0);
        int position = ((SimpleMonthAdapter) view.getAdapter()).getMonthYearsList().indexOf(new SimpleMonthAdapter.MonthYear(day.month, day.year));
        return (SimpleMonthView) view.getLayoutManager().findViewByPosition(position);
    }

    /** Centre of the day's cell as SimpleMonthView lays a month out: a 40 dp title, then 44 dp rows of seven days. */
    private static float[] centre(SimpleMonthView page, CalendarDay day) {
        float density = page.getResources().getDisplayMetrics().density;
        // The cell index is the offset of the month's first day from the locale's first weekday,
        // plus day - 1; adding 7 before % 7 keeps the offset non-negative. Example: a month
        // starting on a Wednesday (4) with weeks from Sunday (1) has offset 3, so day 10 is cell
        // 12: column 5, row 1.
        int cell = (new GregorianCalendar(day.year, day.month, 1).get(Calendar.DAY_OF_WEEK) - Calendar.getInstance().getFirstDayOfWeek() + 7) % 7 + day.day - 1;
        // x is the middle of column cell % 7, and y the middle of the cell's row below the title.
        // For row 1 that is 40 + 44 × 1.5 = 106 dp, times density for pixels.
        return new float[]{page.getWidth() / 7f * (cell % 7 + 0.5f), (40 + 44 * (cell / 7 + 0.5f)) * density};
    }

    /** A finger lifted on the day. */
    private static void tap(ZCalenderView view, CalendarDay day) {
        SimpleMonthView page = page(view, day);
        float[] at = centre(page, day);
        long t = SystemClock.uptimeMillis();
        // Only the lift is sent, with no down event before it.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // Runs the looper so the selection's follow-up reaches the screens.
        AppFlow.idle(0);
    }

    /**
     * Marks returned by periodMark; 0 means neither.
     */
    private static final int LOGGED = 2;
    private static final int PREDICTED = 1;

    /** LOGGED where the day's circle is filled in the period colour, PREDICTED where only its ring is, else 0. */
    private static int periodMark(ZCalenderView view, CalendarDay day) {
        SimpleMonthView page = page(view, day);
        // Draws the page into an ARGB bitmap; the class's native graphics mode makes these real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        float density = page.getResources().getDisplayMetrics().density;
        // Circle radius: half the smaller of the cell width and the 44 dp row height, minus 4 dp.
        // At density 1 and a 320 px page, cells are about 45.7 px wide, so the radius is 44 / 2 -
        // 4 = 18 px.
        float radius = Math.min(page.getWidth() / 7f, 44 * density) / 2 - 4 * density;
        float[] at = centre(page, day);
        int period = ContextCompat.getColor(page.getContext(), R.color.period);
        // A pixel half a radius above the centre lies inside the circle and has the period colour
        // only when the circle is filled.
        if (bitmap.getPixel((int) at[0], (int) (at[1] - radius / 2)) == period) {
            return LOGGED;
        }
        // Otherwise a pixel a full radius above the centre lies on the outline and has the period
        // colour when only the ring is drawn; anything else gives 0.
        return bitmap.getPixel((int) at[0], (int) (at[1] - radius)) == period ? PREDICTED : 0;
    }
}
