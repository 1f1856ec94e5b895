/*
 * Tests Drive backup, listing, restore and deletion from Settings' backup sheet, against the
 * DriveServer that each test starts and closes. start() launches the app with a period ten days
 * back, opens Settings from MainActivity's drawer, and keeps the backup sheet dialog. backUp
 * completes the sign-in screen the first time it appears and returns the next toast. The tests
 * then open RestoreDriveListActivity from the sheet and wait for its rows. Results that Android
 * would deliver between activities are passed on explicitly with receiveResult.
 */
package com.ixlevex.period.calendar.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.AppFlow;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.view.SettingActivity;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/**
 * Backup to Drive from Settings' backup sheet (on SDK 35 the backup goes to Drive), against Drive's
 * replacement, and the Drive list the sheet opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupTest {

    private DriveServer server;
    private MainActivity main;
    private SettingActivity settings;
    private Dialog sheet;

    @Before
    public void start() throws Exception {
        // Started first: the DriveServer constructor sets BackupRestore.driveRootUrl, which the
        // backup and list calls later use.
        server = new DriveServer();
        Calendar lastPeriod = Calendar.getInstance();
        lastPeriod.add(Calendar.DAY_OF_MONTH, -10);
        main = AppFlow.firstStart(lastPeriod, 5, 28);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.drawer_setting));
        // Settings is started for a result, so its intent comes from MainActivity's for-result
        // queue.
        settings = (SettingActivity) AppFlow.start(shadowOf(main).getNextStartedActivityForResult().intent);
        settings.findViewById(R.id.cardViewTakeBackup).performClick();
        sheet = ShadowDialog.getLatestDialog();
    }

    @After
    public void tearDown() throws Exception {
        AppFlow.closeDatabase();
        server.close();
        // Clears the address the DriveServer set, so it does not point at a stopped server in a
        // later test.
        BackupRestore.driveRootUrl = null;
    }

    @Test
    public void aBackupTakenToDriveAppearsInTheDriveList() throws Exception {
        assertEquals(settings.getString(R.string.export_successfully), backUp());
        RestoreDriveListActivity list = openDriveList();
        RecyclerView rows = list.findViewById(R.id.recycler);
        AppFlow.idleUntil(() -> rows.getChildCount() == 1);
        assertEquals(1, rows.getChildCount());
        // A backup's title in the Drive list begins with "Backup_".
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString().startsWith("Backup_"));
    }

    @Test
    public void aReplaceRestoreFromDriveBringsBackADeletedDayAndTellsSettingsAndMain() throws Exception {
        backUp();
        List<PeriodDatesEntityModel> days = db().periodDateDao().getAll();
        // Remembers the first stored day before deleting it, so the test can check that this exact
        // day comes back.
        long deleted = days.get(0).getDateInMillis();
        db().periodDateDao().deleteDate(deleted);

        RestoreDriveListActivity list = openDriveList();
        RecyclerView rows = list.findViewById(R.id.recycler);
        AppFlow.idleUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        // Counted before the click, so toastAfter waits for a new toast instead of reading an
        // older one.
        int toasts = ShadowToast.shownToastCount();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        assertEquals(list.getString(R.string.import_successfully), toastAfter(toasts));
        assertEquals(days.size(), db().periodDateDao().getAll().size());
        // getExistCount is 1 once the deleted day is back as a single row.
        assertEquals(1, db().periodDateDao().getExistCount(deleted));

        // the list hands backupScuccess to Settings, and Settings hands isBackUp to MainActivity
        list.onBackPressed();
        assertTrue(handBack(list, settings).getBooleanExtra("backupScuccess", false));
        settings.onBackPressed();
        assertTrue(handBack(settings, main).getBooleanExtra("isBackUp", false));
    }

    @Test
    public void deleteRemovesTheBackupFromTheDriveList() throws Exception {
        backUp();
        RestoreDriveListActivity list = openDriveList();
        RecyclerView rows = list.findViewById(R.id.recycler);
        AppFlow.idleUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.txtDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        AppFlow.idleUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());

        // A freshly opened list reads from the server again, so an empty adapter here shows the
        // deletion reached Drive and not only the first list.
        RecyclerView again = openDriveList().findViewById(R.id.recycler);
        AppFlow.idleUntil(() -> again.getChildCount() > 0);
        assertEquals(0, again.getAdapter().getItemCount());
    }

    @Test
    public void withDriveNotRunningTheBackupReportsFailure() throws Exception {
        // The client keeps the address of the closed server, so the backup's request gets no
        // answer and the failure toast is shown.
        server.close();
        assertEquals(settings.getString(R.string.failed_to_import), backUp());
    }

    private AppDataBase db() {
        return AppDataBase.getAppDatabase(settings);
    }

    /** The sheet's backup: signs in the first time, as the sign-in screen answers; returns the toast. */
    private String backUp() throws Exception {
        int toasts = ShadowToast.shownToastCount();
        sheet.findViewById(R.id.takeBackups).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(settings).getNextStartedActivityForResult();
        if (signIn != null) {
            // Settings asks for sign-in with request code 101.
            assertEquals(101, signIn.requestCode);
            Activity chooser = AppFlow.start(signIn.intent);
            shadowOf(settings).receiveResult(signIn.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        }
        return toastAfter(toasts);
    }

    private RestoreDriveListActivity openDriveList() throws Exception {
        sheet.findViewById(R.id.driveRestore).performClick();
        return (RestoreDriveListActivity) AppFlow.start(shadowOf(settings).getNextStartedActivityForResult().intent);
    }

    /** The finished activity's result, delivered to the caller as Android would; returns its data. */
    private static Intent handBack(Activity finished, Activity caller) {
        // Only a finishing activity has a final result to pass on.
        assertTrue(finished.isFinishing());
        Intent result = shadowOf(finished).getResultIntent();
        // Passes the finished activity's own intent with its result code and data, as Android
        // would when returning to the caller.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), result);
        return result;
    }

    private static String toastAfter(int shown) throws InterruptedException {
        // Waits until the toast count passes the given count, then reads the newest toast.
        AppFlow.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }
}
