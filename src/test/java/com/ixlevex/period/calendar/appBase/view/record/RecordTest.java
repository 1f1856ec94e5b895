/*
 * Drives the records screen the way a user reaches it from MainActivity, then checks its rows and
 * its filter screen. Each test starts the app fresh with AppFlow.firstStart and logs days through
 * AddEditNoteTest's helpers. openRecords then starts RecordActivity from the intent MainActivity
 * fired. filter opens the filter screen for a result, applies the choices, saves unless the
 * choices already ended the screen, and hands the result back to the records activity by hand. The
 * database is closed after each test.
 */
package com.ixlevex.period.calendar.appBase.view.record;

import static com.ixlevex.period.calendar.appBase.view.note.AddEditNoteTest.daysAgo;
import static com.ixlevex.period.calendar.appBase.view.note.AddEditNoteTest.list;
import static com.ixlevex.period.calendar.appBase.view.note.AddEditNoteTest.logDay;
import static com.ixlevex.period.calendar.appBase.view.note.AddEditNoteTest.logTheDay;
import static com.ixlevex.period.calendar.appBase.view.note.AddEditNoteTest.option;
import static com.ixlevex.period.calendar.appBase.view.note.AddEditNoteTest.row;
import static com.ixlevex.period.calendar.appBase.view.note.AddEditNoteTest.settle;
import static com.ixlevex.period.calendar.appBase.view.note.AddEditNoteTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.view.note.AddEditNoteTest;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The records list from MainActivity's record action, and its filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h4000dp")
public class RecordTest {

    /** Group positions on the filter screen. */
    private static final int MOODS = 3, OVULATION = 5, PILL = 8;

    /**
     * Runs after every test, so the next test's AppFlow.firstStart does not find the previous
     * test's open database.
     */
    @After
    public void tearDown() {
        AppFlow.closeDatabase();
    }

    @Test
    public void aLoggedDayIsListedAndTheFilterOnItsMoodKeepsIt() throws Exception {
        // Today falls inside a period that began two days ago, while the second test's
        // ten-days-ago start leaves today outside one.
        MainActivity main = AppFlow.firstStart(daysAgo(2), 5, 28);
        // Before anything is logged, the records screen shows its no-data view instead of rows.
        assertEquals(View.VISIBLE, openRecords(main).findViewById(R.id.linNoData).getVisibility());

        logTheDay(main);
        Activity records = openRecords(main);
        List<String> day = texts(list(records));
        // Builds the expected date label from today's local midnight in epoch millis, formatted
        // with the user's chosen date format.
        String date = AppConstants.getFormattedDate(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), AppPref.getDateFormat(main));
        // One row per logged day: the date followed by each value logTheDay entered, joined by
        // commas.
        assertEquals(Arrays.asList(date + ", 60  kg, A calm day, Medium, Abdominal Cramps, Bloating, Sick"), day);

        filter(records, filter -> option(filter, MOODS, 10).performClick());   // mood 11
        assertEquals(day, texts(list(records)));
        // The filter screen reopens with the earlier choice, so clicking mood 11 again deselects
        // it, leaving only mood 1, which the day lacks.
        filter(records, filter -> {
            option(filter, MOODS, 10).performClick();
            option(filter, MOODS, 0).performClick();   // mood 1
        });
        assertEquals(Collections.emptyList(), texts(list(records)));
        // An empty filtered result brings back the same no-data view as an empty database.
        assertEquals(View.VISIBLE, records.findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void aDayClearedOfEverythingLeavesTheRecords() throws Exception {
        MainActivity main = AppFlow.firstStart(daysAgo(10), 5, 28);   // today is no period day
        logDay(main, note -> option(note, 3, 1).performClick());   // symptoms (no flow group): Abdominal Cramps
        assertEquals(1, texts(list(openRecords(main))).size());

        // The same click toggles the symptom back off, so the day holds no data and its record
        // must disappear rather than stay as an empty row.
        logDay(main, note -> option(note, 3, 1).performClick());

        assertEquals(Collections.emptyList(), texts(list(openRecords(main))));
    }

    @Test
    public void theFilterOnOvulationOrPillKeepsOnlyTheDaysWithItAndResetShowsAll() throws Exception {
        MainActivity main = AppFlow.firstStart(daysAgo(2), 5, 28);
        logDay(main, note -> option(note, AddEditNoteTest.OVULATION, 0).performClick());   // Positive
        // Selects the Today strip cell one before today, so the next logDay writes to yesterday.
        row(main.findViewById(R.id.calendarView), today() - 1).performClick();
        logDay(main, note -> option(note, AddEditNoteTest.PILL, 0).performClick());        // Take pill
        Activity records = openRecords(main);
        // Rows are listed newest first, so index 0 is today and index 1 is yesterday.
        List<String> both = texts(list(records));   // today's ovulation, then yesterday's pill
        assertEquals(2, both.size());

        filter(records, filter -> option(filter, OVULATION, 0).performClick());
        assertEquals(Arrays.asList(both.get(0)), texts(list(records)));
        // Deselects ovulation and selects pill, so only the pill day matches.
        filter(records, filter -> {
            option(filter, OVULATION, 0).performClick();
            option(filter, PILL, 0).performClick();
        });
        assertEquals(Arrays.asList(both.get(1)), texts(list(records)));
        // Reset is confirmed in a dialog; if that finishes the filter screen, filter() skips the
        // save click.
        filter(records, filter -> {
            filter.findViewById(R.id.imgShare).performClick();   // reset
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        });
        assertEquals(both, texts(list(records)));
    }

    /** The Today strip's position of today, counted from the strip's first day. */
    private static int today() {
        // Counts whole days from the strip's first day, so a date ten days after it gives position
        // 10.
        return (int) ChronoUnit.DAYS.between(LocalDate.of(2018, 1, 1), LocalDate.now());
    }

    /** MainActivity's record action. */
    private static Activity openRecords(MainActivity main) throws Exception {
        // The click can start other activities first; the loop discards intents until one targets
        // RecordActivity.
        main.findViewById(R.id.imgRecord).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // If no started intent targets RecordActivity, getNextStartedActivity returns null and the
        // loop throws a NullPointerException, failing the test.
        while (!intent.getComponent().getClassName().equals(RecordActivity.class.getName()))
            intent = shadowOf(main).getNextStartedActivity();
        Activity records = AppFlow.start(intent);
        // Lets the screen finish loading its rows before the caller reads the list.
        settle();
        return records;
    }

    /** The record screen's filter action: the choices, then save (or whatever ends the screen). */
    private static void filter(Activity records, Consumer<Activity> choices) throws Exception {
        records.findViewById(R.id.imgOther).performClick();
        // The filter screen is started for a result, so its intent is taken from the for-result
        // queue.
        Intent intent = shadowOf(records).getNextStartedActivityForResult().intent;
        Activity filter = AppFlow.start(intent);
        choices.accept(filter);
        // Some choices, such as a confirmed reset, end the screen themselves; only when it is
        // still open does imgAdd save.
        if (!filter.isFinishing())
            filter.findViewById(R.id.imgAdd).performClick();
        // Robolectric does not deliver the filter's result on its own, so its code and data are
        // passed to the records activity here.
        shadowOf(records).receiveResult(intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        settle();
    }
}
