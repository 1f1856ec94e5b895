/*
 * Exercises local backup and restore end to end against the real Room database and the zip on
 * disk. twoDaysWithNotesBackedUp creates the note tables, stores two period days with notes and
 * moods and a cycle length of 30, and then runs a local backup to completion. Each test then
 * changes the data and restores through RestoreListActivity with the replace button (btnDelete) or
 * the merge button (btnMerge). The restore result is read from the latest toast. Because
 * background work runs on other threads, waitFor pumps the main looper and sleeps until a
 * condition holds.
 */
package com.ixlevex.period.calendar.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.example.mycalcommon.CalendarDay;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Local backup as Settings' backup dialog asks for it, restored from the local backup list. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Three distinct days in epoch millis, used as keys both for period rows and for mood rows.
     */
    private final long day1 = new CalendarDay(2024, 2, 10).getTimeInMillis();
    private final long day2 = new CalendarDay(2024, 3, 8).getTimeInMillis();
    private final long day3 = new CalendarDay(2024, 4, 6).getTimeInMillis();

    @After
    public void closeDatabase() throws Exception {
        // The app keeps one database per process; each test here starts a new app.
        Field instance = AppDataBase.class.getDeclaredField("instance");
        // Nulling the field after closing makes the next getAppDatabase call build a new instance
        // instead of returning the closed one.
        instance.setAccessible(true);
        ((AppDataBase) instance.get(null)).close();
        instance.set(null, null);
    }

    @Test
    public void aDeletedDayComesBackWithItsNoteAndTheSettingsAfterAReplaceRestore() {
        twoDaysWithNotesBackedUp();
        db().periodDateDao().deleteDate(day2);
        execute("DELETE FROM moods WHERE dateInMillis = ?", String.valueOf(day2));
        // Changes the setting after the backup, so that reading 30 afterwards proves the restore
        // brought back the backed-up settings.
        AppPref.setCycleLength(context, 35);

        assertEquals(context.getString(R.string.import_successfully), restoreFromList(R.id.btnDelete));
        assertEquals(2, db().periodDateDao().getAll().size());
        assertEquals("headache", noteOf(day2));
        assertEquals(1, count("SELECT COUNT(*) FROM moods WHERE dateInMillis = '" + day2 + "'"));
        assertEquals(30, AppPref.getCycleLength(context));
    }

    @Test
    public void aMergeRestoreIntoClearedDataWithAThirdDayKeepsAllThree() {
        // A merge into cleared tables plus one new day must end with the two backed-up days and
        // the new one: 3 period rows and 3 mood rows.
        twoDaysWithNotesBackedUp();
        BackupRestore.deleteAllTableData(db().getOpenHelper().getWritableDatabase());
        addDay(day3, "tired", 4);

        assertEquals(context.getString(R.string.import_successfully), restoreFromList(R.id.btnMerge));
        assertEquals(3, db().periodDateDao().getAll().size());
        assertEquals("cramps", noteOf(day1));
        assertEquals("tired", noteOf(day3));
        assertEquals(3, count("SELECT COUNT(*) FROM moods"));
    }

    @Test
    public void aDamagedZipReportsFailureAndLeavesTheData() throws Exception {
        twoDaysWithNotesBackedUp();
        // The database entry's header is broken; the settings entry before it still unzips.
        File zip = new File(AppConstants.getLocalFileDir()).listFiles()[0];
        // Stays -1 if no entry name ends with the database name, and seeking to -1 would then
        // throw before anything is restored.
        long offset = -1;
        for (Object header : new ZipFile(zip).getFileHeaders()) {
            if (((FileHeader) header).getFileName().endsWith(Constants.APP_DB_NAME)) {
                offset = ((FileHeader) header).getOffsetLocalHeader();
            }
        }
        try (RandomAccessFile file = new RandomAccessFile(zip, "rw")) {
            // A zip local file header starts with a 4-byte signature, so zeroing those bytes makes
            // that entry unreadable while earlier entries stay intact.
            file.seek(offset);
            file.write(new byte[4]);
        }
        // Deleted after the backup; still finding 1 row after the failed restore shows the data
        // was left untouched.
        db().periodDateDao().deleteDate(day2);

        assertEquals(context.getString(R.string.failed_to_import), restoreFromList(R.id.btnDelete));
        assertEquals(1, db().periodDateDao().getAll().size());
    }

    private AppDataBase db() {
        return AppDataBase.getAppDatabase(context);
    }

    /** Two noted period days as the splash's tables and the note screen leave them, then a backup. */
    private void twoDaysWithNotesBackedUp() {
        // Each table keys on (dateInMillis, indexValue), so one day can hold several indices but
        // not the same one twice.
        for (String table : new String[]{"intercourse", "symptoms", "moods", "vaginalDischarge", "contraceptivePill"}) {
            db().noteDao().executeQuery(new SimpleSQLiteQuery("CREATE TABLE " + table
                    + "(dateInMillis TEXT, indexValue NUMBER, PRIMARY KEY ( dateInMillis, indexValue))"));
        }
        addDay(day1, "cramps", 2);
        addDay(day2, "headache", 5);
        AppPref.setCycleLength(context, 30);

        // SettingActivity.backupData(isLocal) after the dialog's local choice
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // Stays null until the callback fires, which lets waitFor tell "not finished" apart from a
        // finished backup that failed.
        AtomicReference<Boolean> done = new AtomicReference<>();
        // The callback's getList is not needed for a backup and is left empty.
        new BackupRestore(settings).backupRestore(new BackupRestoreProgress(settings), true, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean b) {
                done.set(b);
            }

            @Override
            public void getList(java.util.ArrayList<RestoreRowModel> arrayList) {
            }
        });
        waitFor(() -> done.get() != null);
        assertTrue(done.get());
    }

    private void addDay(long day, String note, int mood) {
        // Marks the period row as having a note and stores its text, then adds one mood row for
        // the same day.
        PeriodDatesEntityModel entity = new PeriodDatesEntityModel(day, true);
        entity.setNote(true);
        entity.setNote(note);
        db().periodDateDao().insert(entity);
        execute("INSERT INTO moods (dateInMillis, indexValue) VALUES (?, ?)", String.valueOf(day), mood);
    }

    /** Opens the local list, taps its one backup and the given restore button; returns the toast. */
    private String restoreFromList(int button) {
        RestoreListActivity list = Robolectric.buildActivity(RestoreListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The list loads in the background, so the test waits until exactly the one backup's row
        // is drawn.
        waitFor(() -> recycler.getChildCount() == 1);
        recycler.getChildAt(0).performClick();
        // The row's click opens a dialog offering replace and merge; the given button picks one.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private void waitFor(BooleanSupplier condition) {
        // At most 500 rounds, each advancing the main looper's clock by 20 ms and sleeping 10 ms
        // of real time so background threads can progress.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails the test if the condition still does not hold once the rounds run out.
        assertTrue(condition.getAsBoolean());
    }

    private void execute(String sql, Object... args) {
        db().getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    private long count(String sql) {
        // Relies on executeQuery returning the single value of a COUNT query.
        return db().noteDao().executeQuery(new SimpleSQLiteQuery(sql));
    }

    private String noteOf(long day) {
        // Scans every period row; returns null when no row has that day.
        for (PeriodDatesEntityModel row : db().periodDateDao().getAll()) {
            if (row.getDateInMillis() == day) return row.getNote();
        }
        return null;
    }
}
