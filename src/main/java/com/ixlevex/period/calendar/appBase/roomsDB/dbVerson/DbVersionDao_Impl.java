/*
 * Reads and writes rows of the `dbVersionList` table, which has the columns id, versionNumber and
 * versionDesc, and maps them to and from DbVersionRowModel. The constructor builds three
 * prepared-statement adapters on the shared RoomDatabase, for insert, delete and update. Each
 * write method runs one adapter inside its own transaction. The two reads bind a RoomSQLiteQuery,
 * run it through DBUtil.query and copy the cursor columns into new models through setters, closing
 * the cursor and releasing the statement when they finish.
 */
package com.ixlevex.period.calendar.appBase.roomsDB.dbVerson;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DbVersionDao_Impl implements DbVersionDao {
  /**
   * Database handle used by every adapter and query in this class; all three adapters are built on
   * it in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbVersionRowModel> __insertionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionRowModel> __deletionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionRowModel> __updateAdapterOfDbVersionRowModel;

  public DbVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionRowModel = new EntityInsertionAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, so a model whose id is still 0 is
        // inserted without an explicit id. Any other id, for example 7, is written as 7. OR ABORT
        // makes a constraint clash fail the statement instead of replacing a row.
        return "INSERT OR ABORT INTO `dbVersionList` (`id`,`versionNumber`,`versionDesc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        // A null description is bound as SQL NULL explicitly rather than being passed to
        // bindString.
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
      }
    };
    this.__deletionAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the model's other fields play no part in a delete.
        return "DELETE FROM `dbVersionList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder is the WHERE id. It gets the same value as the first, so the row
        // keeps its id and only versionNumber and versionDesc change.
        return "UPDATE OR ABORT `dbVersionList` SET `id` = ?,`versionNumber` = ?,`versionDesc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
        // If no row has this id, nothing is updated and handle reports 0.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final DbVersionRowModel rowModel) {
    // Room check that this blocking call is not made from inside a suspending transaction; it runs
    // before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDbVersionRowModel.insertAndReturnId(rowModel);
      // Marking the transaction successful before endTransaction is what commits it. An exception
      // from the insert skips this line, so endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DbVersionRowModel rowModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 0 when no row has the id, and at most 1
      // otherwise.
      _total +=__deletionAdapterOfDbVersionRowModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DbVersionRowModel rowModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The update count is likewise 0 when no row carries the model's id.
      _total +=__updateAdapterOfDbVersionRowModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DbVersionRowModel getDetail(final int versionNumber) {
    // Only the first matching row is mapped. With no ORDER BY, if several rows share a
    // versionNumber, which one comes back is not fixed.
    final String _sql = "Select * FROM dbVersionList where versionNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookup fails at once if the table lacks an expected column, since SELECT *
      // should always return all three.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfVersionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "versionDesc");
      final DbVersionRowModel _result;
      if(_cursor.moveToFirst()) {
        _result = new DbVersionRowModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpVersionNumber;
        _tmpVersionNumber = _cursor.getInt(_cursorIndexOfVersionNumber);
        _result.setVersionNumber(_tmpVersionNumber);
        final String _tmpVersionDesc;
        if (_cursor.isNull(_cursorIndexOfVersionDesc)) {
          _tmpVersionDesc = null;
        } else {
          _tmpVersionDesc = _cursor.getString(_cursorIndexOfVersionDesc);
        }
        _result.setVersionDesc(_tmpVersionDesc);
      } else {
        // No row with this versionNumber gives null rather than an empty model.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor must be closed and the statement released back to Room's pool even on an
      // exception; the statement is not used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbVersionRowModel> getAll() {
    // No ORDER BY is given, so list order follows whatever SQLite returns. An empty table yields
    // an empty list, not null.
    final String _sql = "Select * FROM dbVersionList ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfVersionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "versionDesc");
      // The list is pre-sized to the row count so adding every row needs no regrowth.
      final List<DbVersionRowModel> _result = new ArrayList<DbVersionRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbVersionRowModel _item;
        _item = new DbVersionRowModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpVersionNumber;
        _tmpVersionNumber = _cursor.getInt(_cursorIndexOfVersionNumber);
        _item.setVersionNumber(_tmpVersionNumber);
        final String _tmpVersionDesc;
        if (_cursor.isNull(_cursorIndexOfVersionDesc)) {
          _tmpVersionDesc = null;
        } else {
          _tmpVersionDesc = _cursor.getString(_cursorIndexOfVersionDesc);
        }
        _item.setVersionDesc(_tmpVersionDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
