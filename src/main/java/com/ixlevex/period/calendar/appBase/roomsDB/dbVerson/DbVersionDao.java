/*
 * Room generates the implementation; insert, update and delete match rows by the primary key id,
 * while the two queries read rows by version number or return all of them.
 */
package com.ixlevex.period.calendar.appBase.roomsDB.dbVerson;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room access for the dbVersionList table.
 */
@Dao
public interface DbVersionDao {

    /**
     * Returns the rowid SQLite gave the new row.
     */
    @Insert
    long insert(DbVersionRowModel rowModel);

    /**
     * Returns how many rows matched the id, 0 when none did.
     */
    @Update
    int update(DbVersionRowModel rowModel);

    @Delete
    int delete(DbVersionRowModel rowModel);

    /**
     * Returns null when no row has that version number.
     */
    @Query("Select * FROM dbVersionList where versionNumber=:versionNumber")
    DbVersionRowModel getDetail(int versionNumber);

    @Query("Select * FROM dbVersionList ")
    List<DbVersionRowModel> getAll();
}
