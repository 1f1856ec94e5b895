/*
 * Stores and reads per-day entries of the `periodDateList` table through Room, mapping rows to and
 * from `PeriodDatesEntityModel`. Insert, update and entity delete go through adapters that match a
 * row by its exact `dateInMillis` key. Day-level deletes, updates, counts and lookups match every
 * row on a local calendar day, using SQLite's `date(ms/1000,'unixepoch','localtime')` on the
 * stored milliseconds. Each write runs in its own transaction on the one `RoomDatabase` held in
 * `__db`, and each read closes its cursor in `finally`. The raw-query methods take caller-built
 * SQL and leave any column the result lacks at the model's default.
 */
package com.ixlevex.period.calendar.appBase.roomsDB.periods;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlevex.period.calendar.appBase.models.chart.LineChartDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PeriodDateDao_Impl implements PeriodDateDao {
  // Database every method runs against; each write begins and ends its own transaction here, so
  // none of them join an outer unit of work unless the caller opened one.
  private final RoomDatabase __db;

  // Binds all eleven columns in declaration order and is used only by `insert`.
  private final EntityInsertionAdapter<PeriodDatesEntityModel> __insertionAdapterOfPeriodDatesEntityModel;

  // Deletes by exact primary key: a row whose millis differ from the model's by even 1 ms stays,
  // unlike `deleteDate`, which matches the whole local day.
  private final EntityDeletionOrUpdateAdapter<PeriodDatesEntityModel> __deletionAdapterOfPeriodDatesEntityModel;

  // Rewrites every column of the row whose key equals the model's own `dateInMillis`; the same
  // value is bound to both SET and WHERE, so this adapter cannot move a row to a new key.
  private final EntityDeletionOrUpdateAdapter<PeriodDatesEntityModel> __updateAdapterOfPeriodDatesEntityModel;

  // Each shared statement is compiled once and reused between calls; a method acquires it, binds
  // its arguments, runs it and releases it in `finally`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePeriod;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePeriodWithFlow;

  public PeriodDateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeriodDatesEntityModel = new EntityInsertionAdapter<PeriodDatesEntityModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, inserting a `dateInMillis` that is already present fails with a
        // constraint error instead of replacing the row, and `insert` then rolls back.
        return "INSERT OR ABORT INTO `periodDateList` (`dateInMillis`,`isPeriod`,`isNote`,`note`,`flow`,`weight`,`temprature`,`lochia`,`ovulation`,`pregnancy`,`fertile`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeriodDatesEntityModel value) {
        stmt.bindLong(1, value.getDateInMillis());
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below treat any nonzero value as true.
        _tmp = value.isPeriod() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isNote() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // A null note is written as SQL NULL and read back as null, not as the "" default the
        // model starts with.
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindLong(5, value.getFlow());
        stmt.bindDouble(6, value.getWeight());
        stmt.bindDouble(7, value.getTemprature());
        stmt.bindLong(8, value.getLochia());
        stmt.bindLong(9, value.getOvulation());
        stmt.bindLong(10, value.getPregnancy());
        stmt.bindLong(11, value.getFertile());
      }
    };
    this.__deletionAdapterOfPeriodDatesEntityModel = new EntityDeletionOrUpdateAdapter<PeriodDatesEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `periodDateList` WHERE `dateInMillis` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeriodDatesEntityModel value) {
        stmt.bindLong(1, value.getDateInMillis());
      }
    };
    this.__updateAdapterOfPeriodDatesEntityModel = new EntityDeletionOrUpdateAdapter<PeriodDatesEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `periodDateList` SET `dateInMillis` = ?,`isPeriod` = ?,`isNote` = ?,`note` = ?,`flow` = ?,`weight` = ?,`temprature` = ?,`lochia` = ?,`ovulation` = ?,`pregnancy` = ?,`fertile` = ? WHERE `dateInMillis` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeriodDatesEntityModel value) {
        stmt.bindLong(1, value.getDateInMillis());
        final int _tmp;
        _tmp = value.isPeriod() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isNote() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindLong(5, value.getFlow());
        stmt.bindDouble(6, value.getWeight());
        stmt.bindDouble(7, value.getTemprature());
        stmt.bindLong(8, value.getLochia());
        stmt.bindLong(9, value.getOvulation());
        stmt.bindLong(10, value.getPregnancy());
        stmt.bindLong(11, value.getFertile());
        // Parameter 12 is the WHERE key and reuses `getDateInMillis`, the same value as parameter
        // 1.
        stmt.bindLong(12, value.getDateInMillis());
      }
    };
    this.__preparedStmtOfDeleteDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `date(ms/1000,'unixepoch','localtime')` turns milliseconds into a local calendar day;
        // the integer division drops the milliseconds, e.g. 86,399,999/1000 = 86,399 seconds. Two
        // keys an hour apart on the same local day both match, so this can delete several rows at
        // once.
        final String _query = "delete from periodDateList where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only `isPeriod` changes; parameter 1 is the flag and parameter 2 the millis that pick
        // the day.
        final String _query = "UPDATE periodDateList SET isPeriod =? where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePeriodWithFlow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is flag, flow, then day; every row on that local day receives the same
        // two values.
        final String _query = "UPDATE periodDateList SET isPeriod =? , flow =? where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PeriodDatesEntityModel rowModel) {
    // Fails fast if a suspending transaction is active on this database, since this method blocks
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's SQLite row id; a duplicate key throws before
      // `setTransactionSuccessful`, so `endTransaction` rolls the insert back.
      long _result = __insertionAdapterOfPeriodDatesEntityModel.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final PeriodDatesEntityModel rowModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handle` returns the rows deleted: 0 when no row has exactly this key, otherwise 1 because
      // the key is unique.
      _total +=__deletionAdapterOfPeriodDatesEntityModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PeriodDatesEntityModel rowModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has this exact key and 1 otherwise; an update never creates a row.
      _total +=__updateAdapterOfPeriodDatesEntityModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDate(final long selectedDateInMillis) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; release comes after `endTransaction` in
    // `finally`, so the statement returns for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, selectedDateInMillis);
    __db.beginTransaction();
    try {
      // Counts every row deleted on that local day, which can be more than 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDate.release(_stmt);
    }
  }

  @Override
  public int updatePeriod(final long selectedDateInMillis, final boolean isPeriod) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePeriod.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isPeriod ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, selectedDateInMillis);
    __db.beginTransaction();
    try {
      // Returns how many rows on that day were changed; 0 means the day has no row, and none is
      // created.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePeriod.release(_stmt);
    }
  }

  @Override
  public int updatePeriodWithFlow(final long selectedDateInMillis, final boolean isPeriod, final int isFlow) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePeriodWithFlow.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isPeriod ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // `isFlow` is stored unchanged in the `flow` column.
    _stmt.bindLong(_argIndex, isFlow);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, selectedDateInMillis);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePeriodWithFlow.release(_stmt);
    }
  }

  @Override
  public List<PeriodDatesEntityModel> getAll() {
    final String _sql = "SELECT * FROM periodDateList ";
    // Pooled query object with one slot per `?`; it is released in `finally` together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column here throws `IllegalArgumentException`, whereas the raw-query converter
      // below skips absent columns.
      final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
      final int _cursorIndexOfIsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "isPeriod");
      final int _cursorIndexOfIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isNote");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTemprature = CursorUtil.getColumnIndexOrThrow(_cursor, "temprature");
      final int _cursorIndexOfLochia = CursorUtil.getColumnIndexOrThrow(_cursor, "lochia");
      final int _cursorIndexOfOvulation = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation");
      final int _cursorIndexOfPregnancy = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy");
      final int _cursorIndexOfFertile = CursorUtil.getColumnIndexOrThrow(_cursor, "fertile");
      // `getCount` sizes the list up front; the query has no ORDER BY, so rows arrive in whatever
      // order SQLite returns.
      final List<PeriodDatesEntityModel> _result = new ArrayList<PeriodDatesEntityModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeriodDatesEntityModel _item;
        _item = new PeriodDatesEntityModel();
        final long _tmpDateInMillis;
        _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
        _item.setDateInMillis(_tmpDateInMillis);
        final boolean _tmpIsPeriod;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPeriod);
        _tmpIsPeriod = _tmp != 0;
        _item.setPeriod(_tmpIsPeriod);
        final boolean _tmpIsNote;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNote);
        _tmpIsNote = _tmp_1 != 0;
        // The two `setNote` overloads differ: the boolean one sets the flag, the String one (used
        // next) sets the text.
        _item.setNote(_tmpIsNote);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final int _tmpFlow;
        _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
        _item.setFlow(_tmpFlow);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final double _tmpTemprature;
        _tmpTemprature = _cursor.getDouble(_cursorIndexOfTemprature);
        _item.setTemprature(_tmpTemprature);
        final int _tmpLochia;
        _tmpLochia = _cursor.getInt(_cursorIndexOfLochia);
        _item.setLochia(_tmpLochia);
        final int _tmpOvulation;
        _tmpOvulation = _cursor.getInt(_cursorIndexOfOvulation);
        _item.setOvulation(_tmpOvulation);
        final int _tmpPregnancy;
        _tmpPregnancy = _cursor.getInt(_cursorIndexOfPregnancy);
        _item.setPregnancy(_tmpPregnancy);
        final int _tmpFertile;
        _tmpFertile = _cursor.getInt(_cursorIndexOfFertile);
        _item.setFertile(_tmpFertile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isExistNote(final long selectedDateInMillis) {
    final String _sql = "SELECT isNote from periodDateList where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedDateInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads `isNote` from the first matching row only; other rows on the same day are ignored,
      // and a day with no row gives false.
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result != 0;
      } else {
        return false;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getExistCount(final long selectedDateInMillis) {
    // count(*) always returns one row, so a day with no entries yields 0 from the query itself.
    final String _sql = "select count(*) from periodDateList where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedDateInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getExistCountAny(final long prevDateInMillis, final long nextDateInMillis) {
    // A row matching either day is counted once, e.g. 2 rows on day A and 1 on day B give 3; if
    // both arguments fall on day A the result is 2.
    final String _sql = "select count(*) from periodDateList where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') or date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prevDateInMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextDateInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeriodDatesEntityModel> getAllPeriodDates(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PeriodDatesEntityModel> _result = new ArrayList<PeriodDatesEntityModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeriodDatesEntityModel _item;
        // The converter checks each column, so `SELECT dateInMillis, isPeriod ...` yields models
        // whose other fields keep their defaults, with `note` staying "".
        _item = __entityCursorConverter_comIxlevexPeriodCalendarAppBaseRoomsDBPeriodsPeriodDatesEntityModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LineChartDBModel> getLineChartData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // `getColumnIndex` gives -1 for an absent column, so the query must name its columns
      // `dateInMillis` and `value` (e.g. `weight AS value`), or those fields are left unset.
      final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndex(_cursor, "dateInMillis");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      final List<LineChartDBModel> _result = new ArrayList<LineChartDBModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineChartDBModel _item;
        _item = new LineChartDBModel();
        final long _tmpDateInMillis;
        if (_cursorIndexOfDateInMillis != -1) {
          _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
          _item.setDateInMillis(_tmpDateInMillis);
        }
        final double _tmpValue;
        if (_cursorIndexOfValue != -1) {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because every column is a primitive, a boolean or a String that SQLite binds directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row and looks up all eleven column indexes again for each row it
  // converts; an index of -1 skips that setter.
  private PeriodDatesEntityModel __entityCursorConverter_comIxlevexPeriodCalendarAppBaseRoomsDBPeriodsPeriodDatesEntityModel(
      final Cursor cursor) {
    final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndex(cursor, "dateInMillis");
    final int _cursorIndexOfIsPeriod = CursorUtil.getColumnIndex(cursor, "isPeriod");
    final int _cursorIndexOfIsNote = CursorUtil.getColumnIndex(cursor, "isNote");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
    final int _cursorIndexOfFlow = CursorUtil.getColumnIndex(cursor, "flow");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "weight");
    final int _cursorIndexOfTemprature = CursorUtil.getColumnIndex(cursor, "temprature");
    final int _cursorIndexOfLochia = CursorUtil.getColumnIndex(cursor, "lochia");
    final int _cursorIndexOfOvulation = CursorUtil.getColumnIndex(cursor, "ovulation");
    final int _cursorIndexOfPregnancy = CursorUtil.getColumnIndex(cursor, "pregnancy");
    final int _cursorIndexOfFertile = CursorUtil.getColumnIndex(cursor, "fertile");
    final PeriodDatesEntityModel _item;
    _item = new PeriodDatesEntityModel();
    if (_cursorIndexOfDateInMillis != -1) {
      final long _tmpDateInMillis;
      _tmpDateInMillis = cursor.getLong(_cursorIndexOfDateInMillis);
      _item.setDateInMillis(_tmpDateInMillis);
    }
    if (_cursorIndexOfIsPeriod != -1) {
      final boolean _tmpIsPeriod;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsPeriod);
      _tmpIsPeriod = _tmp != 0;
      _item.setPeriod(_tmpIsPeriod);
    }
    if (_cursorIndexOfIsNote != -1) {
      final boolean _tmpIsNote;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsNote);
      _tmpIsNote = _tmp_1 != 0;
      _item.setNote(_tmpIsNote);
    }
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
      _item.setNote(_tmpNote);
    }
    if (_cursorIndexOfFlow != -1) {
      final int _tmpFlow;
      _tmpFlow = cursor.getInt(_cursorIndexOfFlow);
      _item.setFlow(_tmpFlow);
    }
    if (_cursorIndexOfWeight != -1) {
      final double _tmpWeight;
      _tmpWeight = cursor.getDouble(_cursorIndexOfWeight);
      _item.setWeight(_tmpWeight);
    }
    if (_cursorIndexOfTemprature != -1) {
      final double _tmpTemprature;
      _tmpTemprature = cursor.getDouble(_cursorIndexOfTemprature);
      _item.setTemprature(_tmpTemprature);
    }
    if (_cursorIndexOfLochia != -1) {
      final int _tmpLochia;
      _tmpLochia = cursor.getInt(_cursorIndexOfLochia);
      _item.setLochia(_tmpLochia);
    }
    if (_cursorIndexOfOvulation != -1) {
      final int _tmpOvulation;
      _tmpOvulation = cursor.getInt(_cursorIndexOfOvulation);
      _item.setOvulation(_tmpOvulation);
    }
    if (_cursorIndexOfPregnancy != -1) {
      final int _tmpPregnancy;
      _tmpPregnancy = cursor.getInt(_cursorIndexOfPregnancy);
      _item.setPregnancy(_tmpPregnancy);
    }
    if (_cursorIndexOfFertile != -1) {
      final int _tmpFertile;
      _tmpFertile = cursor.getInt(_cursorIndexOfFertile);
      _item.setFertile(_tmpFertile);
    }
    return _item;
  }
}
