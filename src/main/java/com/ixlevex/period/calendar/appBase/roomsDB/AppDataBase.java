package com.ixlevex.period.calendar.appBase.roomsDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixlevex.period.calendar.appBase.roomsDB.dbVerson.DbVersionDao;
import com.ixlevex.period.calendar.appBase.roomsDB.dbVerson.DbVersionRowModel;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteDao;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDateDao;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.utils.Constants;

/**
 * The app's Room database. Room creates the two entity tables; the note side tables (intercourse,
 * symptoms, moods, vaginalDischarge, contraceptivePill) are created by the splash screen on first run
 * and reached only through NoteDao's raw queries.
 */
@Database(entities = {PeriodDatesEntityModel.class, DbVersionRowModel.class}, version = Constants.APP_DB_VERSION, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    private static AppDataBase instance;

    public abstract PeriodDateDao periodDateDao();

    public abstract NoteDao noteDao();

    public abstract DbVersionDao dbVersionDao();

    /**
     * One instance for the whole app, built on the application context. Main-thread queries are
     * allowed because the screens read and write the database on the main thread.
     */
    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    /**
     * Closes the database and drops the instance, so that the next getAppDatabase opens the file
     * again; a restore calls it before it puts a backup's file in place.
     */
    public static synchronized void closeAppDatabase() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }
}
