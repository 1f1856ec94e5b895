/*
 * Drives SettingActivity on top of a MainActivity reached through AppFlow.firstStart, and judges
 * each setting by what follows from it. That means Today's texts after a unit change, the result
 * code, AppPref flags, scheduled alarms and notifications, and row counts in the database.
 * Settings is opened the way the main menu opens it, for a result, and closeSettings hands that
 * result back to MainActivity by hand. logToday writes a day's note data straight through the
 * DAOs. Each test closes the process-wide database afterwards.
 */
package com.ixlevex.period.calendar.appBase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.example.mycalcommon.CalendarDay;
import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.appBase.view.period.TodayFragment;
import com.ixlevex.period.calendar.appBase.view.user.AddEditUserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Settings from the main screen's menu: units, app lock, period settings, reminder, clear all data. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The application context gives the tests AppPref values, string resources and system
     * services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppFlow.closeDatabase();
    }

    @Test
    public void lbAndFahrenheitShowInALoggedDaysWeightAndTemperature() throws Exception {
        // Last period two days ago with a 5-day length covers today, so today has a stored period
        // row for logToday to update.
        AppFlow.firstStart(daysAgo(2), 5, 28);
        logToday(60, 37);
        // The app's second start loads the logged day; Today shows its notes in kg and °c.
        SplashActivity splash = (SplashActivity) AppFlow.start(new Intent(app, SplashActivity.class));
        AppFlow.idle(4_000);
        MainActivity main = (MainActivity) AppFlow.next(splash);
        // The day loads in the background, so the test polls until Today shows its weight; the
        // text has to match the app's own formatting exactly.
        AppFlow.idleUntil(() -> texts(today(main)).contains("60  kg"));
        assertTrue(texts(today(main)).contains("37 °c"));

        SettingActivity settings = openSettings(main);
        settings.findViewById(R.id.txtLb).performClick();
        settings.findViewById(R.id.txtFer).performClick();
        closeSettings(main, settings);
        // 100 ms lets MainActivity redraw Today after the result from Settings.
        AppFlow.idle(100);

        List<String> shown = texts(today(main));
        // 60 kg × 2.20462 ≈ 132.277, shown as 132.28 lb; 37 °C × 9/5 + 32 = 98.6 °F.
        assertTrue(shown.toString(), shown.contains("132.28 lb"));
        assertTrue(shown.toString(), shown.contains("98.6 °f"));
    }

    @Test
    public void closingSettingsWithNoChangeReportsNoChange() throws Exception {
        MainActivity main = AppFlow.firstStart(daysAgo(2), 5, 28);
        SettingActivity settings = openSettings(main);
        // A tap on the stored unit is no change either.
        settings.findViewById(R.id.txtKg).performClick();
        settings.findViewById(R.id.imgBack).performClick();
        // RESULT_CANCELED with no intent gives MainActivity nothing to reload.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
        assertNull(shadowOf(settings).getResultIntent());
    }

    @Test
    public void theAppLockTurnsOnOnlyOnASecureDevice() throws Exception {
        MainActivity main = AppFlow.firstStart(daysAgo(2), 5, 28);
        SettingActivity settings = openSettings(main);
        settings.findViewById(R.id.cardSysLock).performClick();
        // Robolectric's keyguard starts out not secure, so the lock stays off and the toast asks
        // for a system lock first.
        assertFalse(AppPref.isSystemLock(app));
        assertEquals(app.getString(R.string.setupSystemlockFirst), ShadowToast.getTextOfLatestToast());

        // Once the device reports a secure keyguard, the same tap turns the lock on.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        settings.findViewById(R.id.cardSysLock).performClick();
        assertTrue(AppPref.isSystemLock(app));
    }

    @Test
    public void savedPeriodSettingsReloadTheMainScreen() throws Exception {
        MainActivity main = AppFlow.firstStart(daysAgo(2), 5, 28);
        SettingActivity settings = openSettings(main);
        settings.findViewById(R.id.cardPeriodSetting).performClick();
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        AddEditUserActivity user = (AddEditUserActivity) AppFlow.start(request);
        // linEveryTime marks the editing form opened from Settings; the first-run form shows
        // linFirstTime instead.
        assertEquals(View.VISIBLE, user.findViewById(R.id.linEveryTime).getVisibility());
        ((Spinner) user.findViewById(R.id.spinnerPeriodLength)).setSelection(6);
        AppFlow.idle(0);
        user.findViewById(R.id.btnSave).performClick();
        // Nothing delivers the activity result here, so it is passed to Settings by hand.
        shadowOf(settings).receiveResult(request, shadowOf(user).getResultCode(), shadowOf(user).getResultIntent());

        assertEquals(7, AppPref.getPeriodLength(app));
        // MainActivity's flag stays false until Settings' result reaches it; closeSettings
        // delivers that result and sets it.
        assertFalse(main.periodDateUpdated);
        closeSettings(main, settings);
        assertTrue(main.periodDateUpdated);
    }

    @Test
    public void theReminderSwitchSetsAndCancelsOneDailyAlarm() throws Exception {
        MainActivity main = AppFlow.firstStart(daysAgo(2), 5, 28);
        SettingActivity settings = openSettings(main);
        View reminder = settings.findViewById(R.id.reminder);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        // The reminder is on after the first start, so the first click turns it off and leaves no
        // alarm; the second click turns it back on with one alarm repeating every INTERVAL_DAY.
        reminder.performClick();
        assertFalse(AppPref.isDailyReminder(app));
        assertEquals(0, alarms.getScheduledAlarms().size());

        reminder.performClick();
        assertTrue(AppPref.isDailyReminder(app));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // The alarm goes off: its broadcast posts the reminder notification.
        alarm.operation.send();
        AppFlow.idle(0);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(app.getString(R.string.dailyReminderTitle), shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());
    }

    @Test
    public void clearAllDataAfterConfirmingLeavesNoDataAndOpensTheFirstProfile() throws Exception {
        MainActivity main = AppFlow.firstStart(daysAgo(2), 5, 28);
        logToday(60, 37);
        SettingActivity settings = openSettings(main);
        settings.findViewById(R.id.cardViewClearAllData).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The wipe runs in the background; its toast comes last.
        AppFlow.idleUntil(() -> app.getString(R.string.clearedAllDataSuccessfully).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(0, count("periodDateList"));
        assertEquals(0, count("moods"));
        assertTrue(settings.isFinishing());
        // After clearing, Settings finishes and opens the profile screen in first-time mode, shown
        // by linFirstTime.
        AddEditUserActivity user = (AddEditUserActivity) AppFlow.next(settings);
        assertEquals(View.VISIBLE, user.findViewById(R.id.linFirstTime).getVisibility());
    }

    @Test
    public void cancellingTheConfirmationKeepsTheData() throws Exception {
        MainActivity main = AppFlow.firstStart(daysAgo(2), 5, 28);
        logToday(60, 37);
        SettingActivity settings = openSettings(main);
        // Earlier starts are cleared so that the final null check covers only what follows the
        // cancel.
        shadowOf(settings).clearNextStartedActivities();
        settings.findViewById(R.id.cardViewClearAllData).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        AppFlow.idle(1_000);

        assertFalse(dialog.isShowing());
        // Five rows, one for each day of the 5-day period entered at first start; the single mood
        // row comes from logToday.
        assertEquals(5, count("periodDateList"));
        assertEquals(1, count("moods"));
        assertFalse(settings.isFinishing());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    private static Calendar daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar;
    }

    /** Today's stored period day gets a weight, a temperature and a mood, as the note screen saves them. */
    private void logToday(double weight, double temperature) {
        // Today's CalendarDay millis is the key of the row that firstStart stored; update
        // returning 1 proves that row existed. The mood insert binds the key as a string because
        // dateInMillis is TEXT.
        AppDataBase db = AppDataBase.getAppDatabase(app);
        long today = new CalendarDay(Calendar.getInstance()).getTimeInMillis();
        PeriodDatesEntityModel day = new PeriodDatesEntityModel(today, true);
        day.setNote(true);
        day.setWeight(weight);
        day.setTemprature(temperature);
        assertEquals(1, db.periodDateDao().update(day));
        db.noteDao().executeQuery(new SimpleSQLiteQuery("INSERT INTO moods (dateInMillis, indexValue) VALUES (?, 2)", new Object[]{String.valueOf(today)}));
    }

    private int count(String table) {
        // Counts a table's rows through the open helper's cursor, without going through any DAO.
        return AppDataBase.getAppDatabase(app).getOpenHelper().getReadableDatabase().query("SELECT * FROM " + table).getCount();
    }

    private static SettingActivity openSettings(MainActivity main) throws Exception {
        main.onOptionsItemSelected(new RoboMenuItem(R.id.drawer_setting));
        return (SettingActivity) AppFlow.start(shadowOf(main).getNextStartedActivityForResult().intent);
    }

    /** Back from Settings, its result delivered to the main screen. */
    private static void closeSettings(MainActivity main, SettingActivity settings) {
        // Settings' back button sets its result; settings.getIntent() is the request MainActivity
        // started, so receiveResult can match it.
        settings.findViewById(R.id.imgBack).performClick();
        shadowOf(main).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
    }

    private static View today(MainActivity main) {
        // Tag "1" is the Today fragment; its recycler holds the views of the day's notes.
        return ((TodayFragment) main.getSupportFragmentManager().findFragmentByTag("1")).binding.recycler;
    }

    /**
     * Collects text depth-first from the whole view tree: a TextView (or any subclass) adds its
     * own text, a ViewGroup adds its children's texts in order, and any other view adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
