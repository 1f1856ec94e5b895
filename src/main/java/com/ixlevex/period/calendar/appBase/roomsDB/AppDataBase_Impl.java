/*
 * Builds the open helper that creates, drops and opens the two entity tables, tells the
 * invalidation tracker which tables to watch, and lazily hands out one DAO of each kind.
 * RoomOpenHelper wraps the delegate below. On a new file it calls createAllTables and onCreate. On
 * a version change it runs the migrate hooks. On every open it checks the stored identity hash,
 * then calls onOpen. onOpen stores the database and starts the tracker before any registered
 * callback runs.
 */
package com.ixlevex.period.calendar.appBase.roomsDB;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixlevex.period.calendar.appBase.roomsDB.dbVerson.DbVersionDao;
import com.ixlevex.period.calendar.appBase.roomsDB.dbVerson.DbVersionDao_Impl;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteDao;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteDao_Impl;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDateDao;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDateDao_Impl;
import com.ixlevex.period.calendar.appBase.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDataBase, written by hand in the form the Room compiler generates.
 * Room finds it by name next to AppDataBase. The identity hash is the MD5 of the two entity tables'
 * CREATE TABLE statements; a database file written with another hash fails Room's integrity check.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field is volatile, so the unlocked first read in its getter sees a fully built
  // object. It stays null until that DAO is first requested.
  private volatile PeriodDateDao _periodDateDao;

  private volatile NoteDao _noteDao;

  private volatile DbVersionDao _dbVersionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version is Constants.APP_DB_VERSION, the same value @Database declares.
    // RoomOpenHelper compares it with the file's version to choose between create, migrate and
    // plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(Constants.APP_DB_VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types follow the entity fields: long, int and boolean as INTEGER NOT NULL, double
        // as REAL NOT NULL, String as nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `periodDateList` (`dateInMillis` INTEGER NOT NULL, `isPeriod` INTEGER NOT NULL, `isNote` INTEGER NOT NULL, `note` TEXT, `flow` INTEGER NOT NULL, `weight` REAL NOT NULL, `temprature` REAL NOT NULL, `lochia` INTEGER NOT NULL, `ovulation` INTEGER NOT NULL, `pregnancy` INTEGER NOT NULL, `fertile` INTEGER NOT NULL, PRIMARY KEY(`dateInMillis`))");
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted version row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNumber` INTEGER NOT NULL, `versionDesc` TEXT)");
        // Row 42 of room_master_table holds the identity hash. RoomOpenHelper reads it back on
        // each open and compares it with the two hashes passed after the delegate, so this literal
        // and those two must stay equal.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49f6c64af734bf32a6a497a5c92c9fbb')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped here. The side tables that NoteDao reaches with
        // raw queries are left in place by this method.
        db.execSQL("DROP TABLE IF EXISTS `periodDateList`");
        db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before internalInitInvalidationTracker, which sets up change
        // tracking on this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "49f6c64af734bf32a6a497a5c92c9fbb", "49f6c64af734bf32a6a497a5c92c9fbb");
    // The configured factory builds the helper for the file named config.name, with the
    // RoomOpenHelper as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Only the two entity tables are tracked; writes to the side tables notify no observer.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The empty shadow-table and view maps mean no FTS or view table maps onto these two names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "periodDateList","dbVersionList");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so a failure leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `periodDateList`");
      _db.execSQL("DELETE FROM `dbVersionList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the log into the main file. VACUUM
      // then shrinks that file. SQLite rejects VACUUM inside a transaction, so the inTransaction
      // check skips it while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converters it needs, and Room matches them against those given to
    // the builder. A DAO that needs none reports an empty list.
    _typeConvertersMap.put(PeriodDateDao.class, PeriodDateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbVersionDao.class, DbVersionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The database declares no auto-migration specs and no auto-migrations, so Room adds no
    // automatic schema step of its own.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PeriodDateDao periodDateDao() {
    // Double-checked lazy creation: once the DAO is built, the fast path skips the lock. Inside
    // the lock the null check repeats, so two threads racing here still build only one DAO.
    if (_periodDateDao != null) {
      return _periodDateDao;
    } else {
      synchronized(this) {
        if(_periodDateDao == null) {
          _periodDateDao = new PeriodDateDao_Impl(this);
        }
        return _periodDateDao;
      }
    }
  }

  @Override
  public NoteDao noteDao() {
    // Same double-checked creation as periodDateDao, locking on this database.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public DbVersionDao dbVersionDao() {
    // Same double-checked creation as periodDateDao, locking on this database.
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          _dbVersionDao = new DbVersionDao_Impl(this);
        }
        return _dbVersionDao;
      }
    }
  }
}
