/*
 * Room data-access interface for the periodDates table, which these queries look up by its long
 * dbDate column. Room generates the implementations for the counts, inserts, updates and deletes.
 * The two @RawQuery methods run SQL supplied by the caller and map rows to PeriodDatesEntityModel
 * or LineChartDBModel.
 */
package com.ixlevex.period.calendar.appBase.roomsDB.periods;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixlevex.period.calendar.appBase.models.chart.LineChartDBModel;

import java.util.List;

@Dao
public interface PeriodDateDao {

    @RawQuery
    List<PeriodDatesEntityModel> getAllPeriodDates(SupportSQLiteQuery query);

    @RawQuery
    List<LineChartDBModel> getLineChartData(SupportSQLiteQuery query);

    /**
     * Returns the number of rows removed, which is 0 when no row has that date.
     */
    @Query("DELETE FROM periodDates WHERE dbDate = :dbDate")
    int deleteDate(long dbDate);

    @Query("SELECT * FROM periodDates")
    List<PeriodDatesEntityModel> getAll();

    @Query("SELECT COUNT(*) from periodDates WHERE dbDate = :dbDate")
    int getExistCount(long dbDate);

    /**
     * Room turns the count into a boolean that is true when at least one row for the date has a
     * note. A note of only whitespace counts as empty because of TRIM.
     */
    @Query("SELECT COUNT(*) from periodDates WHERE dbDate = :dbDate AND Note_Text IS NOT NULL AND TRIM(Note_Text) <> ''")
    boolean isExistNote(long dbDate);

    /**
     * Counts rows matching either date, so it is non-zero if either day has a row.
     */
    @Query("SELECT COUNT(*) from periodDates WHERE dbDate = :dbDate OR dbDate = :dbDate1")
    int getExistCountAny(long dbDate, long dbDate1);

    /**
     * Returns the new row id.
     */
    @Insert
    long insert(PeriodDatesEntityModel periodDatesEntityModel);

    @Update
    int update(PeriodDatesEntityModel periodDatesEntityModel);

    @Delete
    int delete(PeriodDatesEntityModel periodDatesEntityModel);

    /**
     * Changes only isPeriod and leaves Flow_check as it was; updatePeriodWithFlow sets both.
     * Returns the number of rows affected.
     */
    @Query("UPDATE periodDates SET isPeriod = :Flag WHERE dbDate = :dbDate")
    int updatePeriod(long dbDate, boolean Flag);

    @Query("UPDATE periodDates SET isPeriod = :Flag, Flow_check = :Flow_check WHERE dbDate = :dbDate")
    int updatePeriodWithFlow(long dbDate, boolean Flag, int Flow_check);
}
