/*
 * Drives the app's start through AppFlow and checks what it leaves behind: the accepted disclosure
 * and cleared first-launch flag in AppPref, the period and cycle lengths, the first-run tables and
 * period rows in the database, and which screen opens. One test repeats the start to see the
 * splash skip ahead. Another offers a future date to the profile's date picker through tap, which
 * walks the picker's views and clicks a day through its accessibility node.
 */
package com.ixlevex.period.calendar.appBase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.example.mycalcommon.CalendarDay;
import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.appBase.view.user.AddEditUserActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: splash, disclosure, first profile and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        // Runs after every test, a failing one too.
        AppFlow.closeDatabase();
    }

    @Test
    public void firstStartGoesThroughTheDisclosureAndTheFirstProfileToTheMainScreen() throws Exception {
        // Last period ten days back, with a 4-day period and a 30-day cycle, so the asserts below
        // can find exactly these values again.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -10);
        MainActivity main = AppFlow.firstStart(start, 4, 30);

        assertTrue(AppPref.IsTermsAccept(main));
        assertFalse(AppPref.isFirstLaunch(main));
        assertEquals(4, AppPref.getPeriodLength(main));
        assertEquals(30, AppPref.getCycleLength(main));
        // the splash's first-run tables, and the profile's period days from the chosen date
        AppDataBase db = AppDataBase.getAppDatabase(main);
        // Counts the schema's tables that have the five listed names; 5 means every one of them
        // exists.
        assertEquals(5, db.noteDao().executeQuery(new SimpleSQLiteQuery("select count(*) from sqlite_master where type = 'table' and name in "
                + "('intercourse', 'symptoms', 'moods', 'vaginalDischarge', 'contraceptivePill')")));
        List<PeriodDatesEntityModel> days = db.periodDateDao().getAll();
        // One row per period day: a 4-day period from the chosen start gives 4 rows, the first on
        // the start itself.
        assertEquals(4, days.size());
        // The expected side goes through CalendarDay rather than the raw Calendar, which still
        // carries the current time of day.
        assertEquals(new CalendarDay(start).getTimeInMillis(), days.get(0).getDateInMillis());
        assertTrue(main.findViewById(R.id.linToday).isSelected());
    }

    @Test
    public void secondStartGoesFromTheSplashStraightToTheMainScreen() throws Exception {
        // A complete first start whose main screen is then closed, so the next splash meets a
        // finished setup.
        AppFlow.firstStart(Calendar.getInstance(), 5, 28).finish();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Gives the splash 4 000 ms of looper time before asking which activity it started.
        AppFlow.idle(4_000);
        assertTrue(AppFlow.next(splash) instanceof MainActivity);
    }

    @Test
    public void theFirstProfileRefusesALastPeriodDateInTheFuture() throws Exception {
        // The disclosure counts as accepted, because the profile screen is opened here on its own,
        // without the splash.
        AppPref.setIsTermsAccept(RuntimeEnvironment.getApplication(), true);
        AddEditUserActivity user = Robolectric.buildActivity(AddEditUserActivity.class).setup().get();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        user.findViewById(R.id.linLastPeriodDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // the picker lays out its month views, then the user taps tomorrow and OK
        AppFlow.idle(0);
        // The return value is ignored. When tomorrow isn't offered, the tap does nothing and the
        // picker keeps its date, which the asserts expect to be today.
        tap(picker.getDatePicker(), tomorrow);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the OK click's date is handed on by the main looper
        AppFlow.idle(0);
        user.findViewById(R.id.linNext).performClick();

        // Today as a CalendarDay's millis is what both the preference, stored as a decimal string,
        // and the first period row must hold.
        long today = new CalendarDay(Calendar.getInstance()).getTimeInMillis();
        assertEquals(today, Long.parseLong(AppPref.getLastPeriodStart(user)));
        assertEquals(today, AppDataBase.getAppDatabase(user).periodDateDao().getAll().get(0).getDateInMillis());
    }

    /**
     * The user taps the day in the date picker's month views (through a month view's click on a
     * day, the days having no views of their own); a day that the picker doesn't offer takes no
     * tap.
     */
    private static boolean tap(View view, Calendar day) {
        // Month views expose their days as virtual accessibility nodes. A view without a provider
        // yields a null node and is searched only through its children.
        AccessibilityNodeProvider days = view.getAccessibilityNodeProvider();
        int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
        AccessibilityNodeInfo node = days == null ? null : days.createAccessibilityNodeInfo(dayOfMonth);
        // Node ids are days of the month, so several laid-out month views can each have a node
        // with that number. Matching the description's day, full month name and year picks the
        // view of the right month.
        if (node != null && DateFormat.format("dd MMMM yyyy", day).toString().contentEquals(node.getContentDescription())) {
            return days.performAction(dayOfMonth, AccessibilityNodeInfo.ACTION_CLICK, null);
        }
        // Otherwise the search goes depth first through the children and stops at the first view
        // that takes the click.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), day)) {
                    return true;
                }
            }
        }
        // False when nothing in this subtree shows the day.
        return false;
    }
}
