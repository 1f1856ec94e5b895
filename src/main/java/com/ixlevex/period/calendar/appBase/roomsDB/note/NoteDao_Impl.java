/*
 * Runs caller-built SupportSQLiteQuery objects on the RoomDatabase and turns the resulting rows
 * into PeriodDatesRowModel objects, each holding an optional nested PeriodDatesEntityModel. The
 * SQL is unknown here, so every column is looked up by name, and a column the query does not
 * return gets index -1 and is skipped, leaving the model's default. getAllNoteData and
 * getAllNoteDataList share the same mapping rules, for the first row and for every row
 * respectively. executeQuery reads one int from the first column of the first row. No method opens
 * a transaction, and each closes its cursor when done.
 */
package com.ixlevex.period.calendar.appBase.roomsDB.note;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesRowModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NoteDao_Impl implements NoteDao {
  /**
   * Database handle through which every caller-supplied query is run.
   */
  private final RoomDatabase __db;

  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PeriodDatesRowModel getAllNoteData(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The query is run exactly as the caller built it, SQL and bound arguments alike, so any
    // filtering or ordering is the caller's responsibility.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing, which lets a query
      // select any subset of the columns.
      final int _cursorIndexOfContraceptivePill = CursorUtil.getColumnIndex(_cursor, "contraceptivePill");
      final int _cursorIndexOfIntercourse = CursorUtil.getColumnIndex(_cursor, "intercourse");
      final int _cursorIndexOfMoods = CursorUtil.getColumnIndex(_cursor, "moods");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndex(_cursor, "symptoms");
      final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndex(_cursor, "vaginalDischarge");
      final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndex(_cursor, "dateInMillis");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndex(_cursor, "isPeriod");
      // The flag column isNote and the text column note are separate. Both feed setNote, but
      // through different overloads, one taking a boolean and one taking a String.
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "isNote");
      final int _cursorIndexOfNote_1 = CursorUtil.getColumnIndex(_cursor, "note");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndex(_cursor, "flow");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfTemprature = CursorUtil.getColumnIndex(_cursor, "temprature");
      final int _cursorIndexOfLochia = CursorUtil.getColumnIndex(_cursor, "lochia");
      final int _cursorIndexOfOvulation = CursorUtil.getColumnIndex(_cursor, "ovulation");
      final int _cursorIndexOfPregnancy = CursorUtil.getColumnIndex(_cursor, "pregnancy");
      final int _cursorIndexOfFertile = CursorUtil.getColumnIndex(_cursor, "fertile");
      final PeriodDatesRowModel _result;
      if(_cursor.moveToFirst()) {
        final PeriodDatesEntityModel _tmpEntityModel;
        // The entity model is created only if at least one of its eleven columns (dateInMillis,
        // isPeriod, isNote, note, flow, weight, temprature, lochia, ovulation, pregnancy, fertile)
        // is present and non-null in this row. A query that returns only moods and symptoms
        // therefore yields a row model whose entity model is null. The five row-level text columns
        // are not part of this test.
        if ((!(_cursorIndexOfDateInMillis == -1 || _cursor.isNull(_cursorIndexOfDateInMillis))) || (!(_cursorIndexOfPeriod == -1 || _cursor.isNull(_cursorIndexOfPeriod))) || (!(_cursorIndexOfNote == -1 || _cursor.isNull(_cursorIndexOfNote))) || (!(_cursorIndexOfNote_1 == -1 || _cursor.isNull(_cursorIndexOfNote_1))) || (!(_cursorIndexOfFlow == -1 || _cursor.isNull(_cursorIndexOfFlow))) || (!(_cursorIndexOfWeight == -1 || _cursor.isNull(_cursorIndexOfWeight))) || (!(_cursorIndexOfTemprature == -1 || _cursor.isNull(_cursorIndexOfTemprature))) || (!(_cursorIndexOfLochia == -1 || _cursor.isNull(_cursorIndexOfLochia))) || (!(_cursorIndexOfOvulation == -1 || _cursor.isNull(_cursorIndexOfOvulation))) || (!(_cursorIndexOfPregnancy == -1 || _cursor.isNull(_cursorIndexOfPregnancy))) || (!(_cursorIndexOfFertile == -1 || _cursor.isNull(_cursorIndexOfFertile)))) {
          _tmpEntityModel = new PeriodDatesEntityModel();
          // Once the entity exists, every present column is read, including ones that are NULL in
          // this row. A NULL numeric value is not checked first, so it cannot stay null in these
          // primitive fields.
          if (_cursorIndexOfDateInMillis != -1) {
            final long _tmpDateInMillis;
            _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            _tmpEntityModel.setDateInMillis(_tmpDateInMillis);
          }
          if (_cursorIndexOfPeriod != -1) {
            final boolean _tmpPeriod;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPeriod);
            // Any nonzero stored value counts as true; for example, 1 or 2 gives true and 0 gives
            // false.
            _tmpPeriod = _tmp != 0;
            _tmpEntityModel.setPeriod(_tmpPeriod);
          }
          if (_cursorIndexOfNote != -1) {
            final boolean _tmpNote;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNote);
            _tmpNote = _tmp_1 != 0;
            _tmpEntityModel.setNote(_tmpNote);
          }
          if (_cursorIndexOfNote_1 != -1) {
            final String _tmpNote_1;
            // Unlike the numeric columns, the note text is null-checked, so SQL NULL stays null.
            if (_cursor.isNull(_cursorIndexOfNote_1)) {
              _tmpNote_1 = null;
            } else {
              _tmpNote_1 = _cursor.getString(_cursorIndexOfNote_1);
            }
            // This String overload stores the note text and is distinct from the boolean setNote
            // call above.
            _tmpEntityModel.setNote(_tmpNote_1);
          }
          if (_cursorIndexOfFlow != -1) {
            final int _tmpFlow;
            _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
            _tmpEntityModel.setFlow(_tmpFlow);
          }
          if (_cursorIndexOfWeight != -1) {
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _tmpEntityModel.setWeight(_tmpWeight);
          }
          if (_cursorIndexOfTemprature != -1) {
            final double _tmpTemprature;
            _tmpTemprature = _cursor.getDouble(_cursorIndexOfTemprature);
            _tmpEntityModel.setTemprature(_tmpTemprature);
          }
          if (_cursorIndexOfLochia != -1) {
            final int _tmpLochia;
            _tmpLochia = _cursor.getInt(_cursorIndexOfLochia);
            _tmpEntityModel.setLochia(_tmpLochia);
          }
          if (_cursorIndexOfOvulation != -1) {
            final int _tmpOvulation;
            _tmpOvulation = _cursor.getInt(_cursorIndexOfOvulation);
            _tmpEntityModel.setOvulation(_tmpOvulation);
          }
          if (_cursorIndexOfPregnancy != -1) {
            final int _tmpPregnancy;
            _tmpPregnancy = _cursor.getInt(_cursorIndexOfPregnancy);
            _tmpEntityModel.setPregnancy(_tmpPregnancy);
          }
          if (_cursorIndexOfFertile != -1) {
            final int _tmpFertile;
            _tmpFertile = _cursor.getInt(_cursorIndexOfFertile);
            _tmpEntityModel.setFertile(_tmpFertile);
          }
        } else  {
          _tmpEntityModel = null;
        }
        // A row model is created for the first row even when none of its own columns are present;
        // only the nested entity can be null.
        _result = new PeriodDatesRowModel();
        if (_cursorIndexOfContraceptivePill != -1) {
          // The local and setter keep the spelling used by PeriodDatesRowModel, while the column
          // is read as contraceptivePill.
          final String _tmpCotraceptivePill;
          // Each text column is null-checked so SQL NULL reaches the model as null.
          if (_cursor.isNull(_cursorIndexOfContraceptivePill)) {
            _tmpCotraceptivePill = null;
          } else {
            _tmpCotraceptivePill = _cursor.getString(_cursorIndexOfContraceptivePill);
          }
          _result.setCotraceptivePill(_tmpCotraceptivePill);
        }
        if (_cursorIndexOfIntercourse != -1) {
          final String _tmpIntercourse;
          if (_cursor.isNull(_cursorIndexOfIntercourse)) {
            _tmpIntercourse = null;
          } else {
            _tmpIntercourse = _cursor.getString(_cursorIndexOfIntercourse);
          }
          _result.setIntercourse(_tmpIntercourse);
        }
        if (_cursorIndexOfMoods != -1) {
          final String _tmpMoods;
          if (_cursor.isNull(_cursorIndexOfMoods)) {
            _tmpMoods = null;
          } else {
            _tmpMoods = _cursor.getString(_cursorIndexOfMoods);
          }
          _result.setMoods(_tmpMoods);
        }
        if (_cursorIndexOfSymptoms != -1) {
          final String _tmpSymptoms;
          if (_cursor.isNull(_cursorIndexOfSymptoms)) {
            _tmpSymptoms = null;
          } else {
            _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
          }
          _result.setSymptoms(_tmpSymptoms);
        }
        if (_cursorIndexOfVaginalDischarge != -1) {
          final String _tmpVaginalDischarge;
          if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
            _tmpVaginalDischarge = null;
          } else {
            _tmpVaginalDischarge = _cursor.getString(_cursorIndexOfVaginalDischarge);
          }
          _result.setVaginalDischarge(_tmpVaginalDischarge);
        }
        // May be null, according to the eleven-column test above.
        _result.setEntityModel(_tmpEntityModel);
      } else {
        // An empty result gives null rather than an empty model.
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query object stays with the caller.
      _cursor.close();
    }
  }

  @Override
  public List<PeriodDatesRowModel> getAllNoteDataList(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _cursorIndexOfContraceptivePill = CursorUtil.getColumnIndex(_cursor, "contraceptivePill");
      final int _cursorIndexOfIntercourse = CursorUtil.getColumnIndex(_cursor, "intercourse");
      final int _cursorIndexOfMoods = CursorUtil.getColumnIndex(_cursor, "moods");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndex(_cursor, "symptoms");
      final int _cursorIndexOfVaginalDischarge = CursorUtil.getColumnIndex(_cursor, "vaginalDischarge");
      final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndex(_cursor, "dateInMillis");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndex(_cursor, "isPeriod");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "isNote");
      final int _cursorIndexOfNote_1 = CursorUtil.getColumnIndex(_cursor, "note");
      final int _cursorIndexOfFlow = CursorUtil.getColumnIndex(_cursor, "flow");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfTemprature = CursorUtil.getColumnIndex(_cursor, "temprature");
      final int _cursorIndexOfLochia = CursorUtil.getColumnIndex(_cursor, "lochia");
      final int _cursorIndexOfOvulation = CursorUtil.getColumnIndex(_cursor, "ovulation");
      final int _cursorIndexOfPregnancy = CursorUtil.getColumnIndex(_cursor, "pregnancy");
      final int _cursorIndexOfFertile = CursorUtil.getColumnIndex(_cursor, "fertile");
      // Pre-sized to the number of rows the cursor reports.
      final List<PeriodDatesRowModel> _result = new ArrayList<PeriodDatesRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeriodDatesEntityModel _tmpEntityModel;
        // The entity test is made per row, so items in one list can differ: one row with a
        // non-null weight gets an entity, while a row where all eleven columns are NULL gets null.
        if ((!(_cursorIndexOfDateInMillis == -1 || _cursor.isNull(_cursorIndexOfDateInMillis))) || (!(_cursorIndexOfPeriod == -1 || _cursor.isNull(_cursorIndexOfPeriod))) || (!(_cursorIndexOfNote == -1 || _cursor.isNull(_cursorIndexOfNote))) || (!(_cursorIndexOfNote_1 == -1 || _cursor.isNull(_cursorIndexOfNote_1))) || (!(_cursorIndexOfFlow == -1 || _cursor.isNull(_cursorIndexOfFlow))) || (!(_cursorIndexOfWeight == -1 || _cursor.isNull(_cursorIndexOfWeight))) || (!(_cursorIndexOfTemprature == -1 || _cursor.isNull(_cursorIndexOfTemprature))) || (!(_cursorIndexOfLochia == -1 || _cursor.isNull(_cursorIndexOfLochia))) || (!(_cursorIndexOfOvulation == -1 || _cursor.isNull(_cursorIndexOfOvulation))) || (!(_cursorIndexOfPregnancy == -1 || _cursor.isNull(_cursorIndexOfPregnancy))) || (!(_cursorIndexOfFertile == -1 || _cursor.isNull(_cursorIndexOfFertile)))) {
          _tmpEntityModel = new PeriodDatesEntityModel();
          if (_cursorIndexOfDateInMillis != -1) {
            final long _tmpDateInMillis;
            _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            _tmpEntityModel.setDateInMillis(_tmpDateInMillis);
          }
          if (_cursorIndexOfPeriod != -1) {
            final boolean _tmpPeriod;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPeriod);
            _tmpPeriod = _tmp != 0;
            _tmpEntityModel.setPeriod(_tmpPeriod);
          }
          if (_cursorIndexOfNote != -1) {
            final boolean _tmpNote;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNote);
            _tmpNote = _tmp_1 != 0;
            // Boolean overload for the isNote flag; the note text follows separately.
            _tmpEntityModel.setNote(_tmpNote);
          }
          if (_cursorIndexOfNote_1 != -1) {
            final String _tmpNote_1;
            if (_cursor.isNull(_cursorIndexOfNote_1)) {
              _tmpNote_1 = null;
            } else {
              _tmpNote_1 = _cursor.getString(_cursorIndexOfNote_1);
            }
            // String overload for the note text; a NULL in the database leaves it null.
            _tmpEntityModel.setNote(_tmpNote_1);
          }
          if (_cursorIndexOfFlow != -1) {
            final int _tmpFlow;
            _tmpFlow = _cursor.getInt(_cursorIndexOfFlow);
            _tmpEntityModel.setFlow(_tmpFlow);
          }
          if (_cursorIndexOfWeight != -1) {
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _tmpEntityModel.setWeight(_tmpWeight);
          }
          if (_cursorIndexOfTemprature != -1) {
            final double _tmpTemprature;
            _tmpTemprature = _cursor.getDouble(_cursorIndexOfTemprature);
            _tmpEntityModel.setTemprature(_tmpTemprature);
          }
          if (_cursorIndexOfLochia != -1) {
            final int _tmpLochia;
            _tmpLochia = _cursor.getInt(_cursorIndexOfLochia);
            _tmpEntityModel.setLochia(_tmpLochia);
          }
          if (_cursorIndexOfOvulation != -1) {
            final int _tmpOvulation;
            _tmpOvulation = _cursor.getInt(_cursorIndexOfOvulation);
            _tmpEntityModel.setOvulation(_tmpOvulation);
          }
          if (_cursorIndexOfPregnancy != -1) {
            final int _tmpPregnancy;
            _tmpPregnancy = _cursor.getInt(_cursorIndexOfPregnancy);
            _tmpEntityModel.setPregnancy(_tmpPregnancy);
          }
          if (_cursorIndexOfFertile != -1) {
            final int _tmpFertile;
            _tmpFertile = _cursor.getInt(_cursorIndexOfFertile);
            _tmpEntityModel.setFertile(_tmpFertile);
          }
        } else  {
          _tmpEntityModel = null;
        }
        final PeriodDatesRowModel _item;
        // A fresh row model per cursor row; nothing is shared between list items.
        _item = new PeriodDatesRowModel();
        if (_cursorIndexOfContraceptivePill != -1) {
          final String _tmpCotraceptivePill;
          if (_cursor.isNull(_cursorIndexOfContraceptivePill)) {
            _tmpCotraceptivePill = null;
          } else {
            _tmpCotraceptivePill = _cursor.getString(_cursorIndexOfContraceptivePill);
          }
          _item.setCotraceptivePill(_tmpCotraceptivePill);
        }
        if (_cursorIndexOfIntercourse != -1) {
          final String _tmpIntercourse;
          if (_cursor.isNull(_cursorIndexOfIntercourse)) {
            _tmpIntercourse = null;
          } else {
            _tmpIntercourse = _cursor.getString(_cursorIndexOfIntercourse);
          }
          _item.setIntercourse(_tmpIntercourse);
        }
        if (_cursorIndexOfMoods != -1) {
          final String _tmpMoods;
          if (_cursor.isNull(_cursorIndexOfMoods)) {
            _tmpMoods = null;
          } else {
            _tmpMoods = _cursor.getString(_cursorIndexOfMoods);
          }
          _item.setMoods(_tmpMoods);
        }
        if (_cursorIndexOfSymptoms != -1) {
          final String _tmpSymptoms;
          if (_cursor.isNull(_cursorIndexOfSymptoms)) {
            _tmpSymptoms = null;
          } else {
            _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
          }
          _item.setSymptoms(_tmpSymptoms);
        }
        if (_cursorIndexOfVaginalDischarge != -1) {
          final String _tmpVaginalDischarge;
          if (_cursor.isNull(_cursorIndexOfVaginalDischarge)) {
            _tmpVaginalDischarge = null;
          } else {
            _tmpVaginalDischarge = _cursor.getString(_cursorIndexOfVaginalDischarge);
          }
          _item.setVaginalDischarge(_tmpVaginalDischarge);
        }
        // Attached even when null, so callers must check the nested model before using it.
        _item.setEntityModel(_tmpEntityModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int executeQuery(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is read by position because the caller's SQL decides what comes first; any
        // extra columns or rows are ignored.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed even if reading fails, so no result set outlives the call.
      _cursor.close();
    }
  }

  /**
   * No type converters are needed by these mappings, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
