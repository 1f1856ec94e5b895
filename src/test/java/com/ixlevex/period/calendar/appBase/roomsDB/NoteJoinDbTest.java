/*
 * Checks that one period day written to periodDateList, plus its rows in the per-option side
 * tables, reads back as a single PeriodDatesRowModel through the join query the main screen builds
 * for a selected day. The test creates the five side tables itself, inserts the day's entity and
 * three option rows, runs the query through noteDao, and compares each comma-joined option list
 * and each entity field. The @After step clears the process-wide database so the next test gets a
 * fresh app.
 */
package com.ixlevex.period.calendar.appBase.roomsDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.example.mycalcommon.CalendarDay;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesRowModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NoteJoinDbTest {

    /**
     * Reflection reaches the static "instance" field of AppDataBase; the database is closed and
     * the field nulled so a later test is not handed this test's database object.
     */
    @After
    public void closeDatabase() throws Exception {
        // The app keeps one database per process; each test here starts a new app.
        Field instance = AppDataBase.class.getDeclaredField("instance");
        // The field is read and written reflectively, so its access check is switched off first.
        instance.setAccessible(true);
        ((AppDataBase) instance.get(null)).close();
        instance.set(null, null);
    }

    @Test
    public void aPeriodDayWithItsNoteRowsReadsBackThroughTheScreensJoin() {
        AppDataBase db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        for (String table : new String[]{"intercourse", "symptoms", "moods", "vaginalDischarge", "contraceptivePill"}) {
            // Each side table keys on (dateInMillis, indexValue), so one option index can be
            // stored only once per day; dateInMillis is TEXT, which is why every insert and lookup
            // quotes the millis value.
            db.noteDao().executeQuery(new SimpleSQLiteQuery("CREATE TABLE " + table
                    + "(dateInMillis TEXT, indexValue NUMBER, PRIMARY KEY ( dateInMillis, indexValue))"));
        }

        // As AddEditNoteActivity saves a day: the periodDateList row, then one row per chosen option
        long day = new CalendarDay(2024, 2, 10).getTimeInMillis();
        // The boolean argument is what isPeriod reads back; setNote(true) sets the flag read by
        // isNote, and setNote("cramps") sets the text read by getNote.
        PeriodDatesEntityModel entity = new PeriodDatesEntityModel(day, true);
        entity.setNote(true);
        entity.setNote("cramps");
        entity.setFlow(2);
        db.periodDateDao().insert(entity);
        db.noteDao().executeQuery(new SimpleSQLiteQuery("INSERT INTO moods (dateInMillis, indexValue) VALUES ('" + day + "', 2);"));
        db.noteDao().executeQuery(new SimpleSQLiteQuery("INSERT INTO moods (dateInMillis, indexValue) VALUES ('" + day + "', 5);"));
        db.noteDao().executeQuery(new SimpleSQLiteQuery("INSERT INTO symptoms (dateInMillis, indexValue) VALUES ('" + day + "', 3);"));

        // MainActivity.getDataFromDB's query for the selected day
        String query = "select *, ifnull((select group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill where contraceptivePill.dateInMillis='" + day + "'),'') contraceptivePill, " +
                "ifnull((select group_concat(intercourse.indexValue) intercourse from intercourse where intercourse.dateInMillis='" + day + "'),'') intercourse, " +
                "ifnull((select group_concat(moods.indexValue) moods from moods where moods.dateInMillis='" + day + "'),'') moods, " +
                "ifnull((select group_concat(symptoms.indexValue) symptoms from symptoms where symptoms.dateInMillis='" + day + "'),'') symptoms, " +
                "ifnull((select group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge where vaginalDischarge.dateInMillis='" + day + "'),'') vaginalDischarge from periodDateList as p where p.dateInMillis = '" + day + "'";
        // Each subquery folds that day's rows with group_concat: moods rows 2 and 5 give "2,5",
        // and symptoms row 3 gives "3". A table with no rows for the day gives NULL, which ifnull
        // turns into "".
        PeriodDatesRowModel row = db.noteDao().getAllNoteData(new SimpleSQLiteQuery(query));

        assertEquals("2,5", row.getMoods());
        assertEquals("3", row.getSymptoms());
        // Intercourse has no rows for this day, so the ifnull branch supplies the empty string.
        assertEquals("", row.getIntercourse());
        // The periodDateList columns from select * come back through getEntityModel, beside the
        // joined option strings.
        assertEquals(day, row.getEntityModel().getDateInMillis());
        assertTrue(row.getEntityModel().isPeriod());
        assertTrue(row.getEntityModel().isNote());
        assertEquals("cramps", row.getEntityModel().getNote());
        assertEquals(2, row.getEntityModel().getFlow());
    }
}
