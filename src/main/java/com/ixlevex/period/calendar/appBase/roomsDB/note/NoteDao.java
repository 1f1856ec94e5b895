/*
 * Declares queries whose SQL the caller builds at run time, mapping their rows to
 * PeriodDatesRowModel, or, for executeQuery, to a single int.
 */
package com.ixlevex.period.calendar.appBase.roomsDB.note;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesRowModel;

import java.util.List;

@Dao
public interface NoteDao {


    @RawQuery
    PeriodDatesRowModel getAllNoteData(SupportSQLiteQuery supportSQLiteQuery);

    @RawQuery
    List<PeriodDatesRowModel> getAllNoteDataList(SupportSQLiteQuery supportSQLiteQuery);

    @RawQuery
    int executeQuery(SupportSQLiteQuery sql);


}
