/*
 * Follows the first-run schema and one period day through PeriodDateDao. First it writes the
 * version row and the five side tables as the splash's first run does and checks that both are
 * there. Then it inserts a day and finds, updates and deletes it using a time three hours later on
 * the same day. The DAO therefore has to match by calendar day and not by exact millis. Teardown
 * closes the process-wide database.
 */
package com.ixlevex.period.calendar.appBase.roomsDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.example.mycalcommon.CalendarDay;
import com.ixlevex.period.calendar.appBase.roomsDB.dbVerson.DbVersionRowModel;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDateDao;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PeriodDayDbTest {

    /**
     * These names feed both the CREATE loop and the count check, which expects all five.
     */
    private static final String[] SIDE_TABLES = {"intercourse", "symptoms", "moods", "vaginalDischarge", "contraceptivePill"};

    @After
    public void closeDatabase() throws Exception {
        // The app keeps one database per process; each test here starts a new app.
        Field instance = AppDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ((AppDataBase) instance.get(null)).close();
        instance.set(null, null);
    }

    @Test
    public void firstRunTablesThenAPeriodDayIsWrittenFoundUpdatedAndDeletedByLocalDay() {
        AppDataBase db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());

        // SplashActivity.insertDBVersion: the version row and its five CREATE TABLE statements
        db.dbVersionDao().insert(new DbVersionRowModel(1, "First Install"));
        for (String table : SIDE_TABLES) {
            db.noteDao().executeQuery(new SimpleSQLiteQuery("CREATE TABLE " + table
                    + "(dateInMillis TEXT, indexValue NUMBER, PRIMARY KEY ( dateInMillis, indexValue))"));
        }
        assertEquals("First Install", db.dbVersionDao().getDetail(1).getVersionDesc());
        // The count query's single value comes back through executeQuery; 5 means every side table
        // now exists in sqlite_master.
        assertEquals(5, db.noteDao().executeQuery(new SimpleSQLiteQuery("select count(*) from sqlite_master where type = 'table' and name in "
                + "('intercourse', 'symptoms', 'moods', 'vaginalDischarge', 'contraceptivePill')")));

        PeriodDateDao dao = db.periodDateDao();
        long day = new CalendarDay(2024, 2, 10).getTimeInMillis();
        // 3 × 3,600,000 = 10,800,000 ms, three hours after the stored value and still on 10 March,
        // so each DAO call below must treat it as the same day.
        long laterThatDay = day + 3 * 3_600_000L;
        dao.insert(new PeriodDatesEntityModel(day, true));

        assertEquals(1, dao.getExistCount(laterThatDay));
        // The next day's value finds nothing, so the match does not spread across days.
        assertEquals(0, dao.getExistCount(new CalendarDay(2024, 2, 11).getTimeInMillis()));
        assertEquals(1, dao.updatePeriod(laterThatDay, false));
        // The update changed only the period flag; the stored key is still day, not laterThatDay.
        assertEquals(day, dao.getAll().get(0).getDateInMillis());
        assertFalse(dao.getAll().get(0).isPeriod());
        assertEquals(1, dao.deleteDate(laterThatDay));
        assertEquals(0, dao.getExistCount(day));
    }
}
