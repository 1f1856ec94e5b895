package com.ixlevex.period.calendar.backupRestore;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Backs the database and the settings up to a zip and restores one, replacing the data or merging
 * the backup's period days and notes into it. Local backups live in the backup folder
 * (getLocalFileDir); the Drive members are called by the screens but Drive is not reached yet, so
 * they report failure.
 */
public class BackupRestore {

    /**
     * The tables that hold the user's data: the period days (with their note columns) and the note
     * side tables the splash screen creates.
     */
    private static final String[] DATA_TABLES = {"periodDateList", "intercourse", "symptoms", "moods", "vaginalDischarge", "contraceptivePill"};

    private Activity activity;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * A backup (isBackup) zips the database folder and the settings file into a new file in the
     * backup folder; a restore unzips path into the temp folder and then replaces the data, or
     * merges it when isMerge. onSuccess reports the result on the main thread.
     */
    public void backupRestore(BackupRestoreProgress progressDialog, boolean isLocal, boolean isBackup, String path, boolean isMerge, OnBackupRestore onBackupRestore) {
        if (!isLocal) {
            // Drive is not reached yet.
            onBackupRestore.onSuccess(false);
            return;
        }
        if (isBackup) {
            // The checkpoint writes the log into the database file, so the file holds all the data.
            try (Cursor cursor = AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(TRUNCATE)")) {
                cursor.moveToFirst();
            }
            ArrayList<File> files = new ArrayList<>();
            // The settings file goes first: zip4j names the files added after a folder from that
            // folder's parent.
            files.add(new File(AppConstants.getPrefPath(activity), AppConstants.prefFileName()));
            files.add(new File(AppConstants.getRootPath(activity), AppConstants.getDBName(activity)));
            new ZipUnZipAsync(progressDialog, activity, true, files, null, AppConstants.getLocalZipFilePath(), onBackupRestore);
        } else {
            clearTempDir();
            new ZipUnZipAsync(progressDialog, activity, false, null, path, null, new OnBackupRestore() {
                @Override
                public void onSuccess(boolean b) {
                    boolean restored = b && (isMerge ? mergeData() : replaceData());
                    clearTempDir();
                    onBackupRestore.onSuccess(restored);
                }

                @Override
                public void getList(ArrayList<RestoreRowModel> arrayList) {

                }
            });
        }
    }

    /**
     * Puts the backup's database and settings in place of the current ones. The database is
     * closed first; the screens' next getAppDatabase opens the restored file.
     */
    private boolean replaceData() {
        try {
            File tempDir = new File(AppConstants.getTempFileDir(activity));
            File dbDir = new File(AppConstants.getRootPath(activity), AppConstants.getDBName(activity));
            AppDataBase.closeAppDatabase();
            FileUtils.copyDirectory(new File(tempDir, AppConstants.getDBName(activity)), dbDir);
            // The framework keeps the settings in memory and reads the file again only when its
            // size or time changed: emptied first, the file surely changes with the restored one.
            activity.getSharedPreferences(AppPref.MyPref, Context.MODE_PRIVATE).edit().clear().commit();
            FileUtils.copyFile(new File(tempDir, AppConstants.prefFileName()), new File(AppConstants.getPrefPath(activity), AppConstants.prefFileName()));
            activity.getSharedPreferences(AppPref.MyPref, Context.MODE_MULTI_PROCESS);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Adds the backup's period days and note rows that the current data doesn't hold yet; a day
     * already there keeps its current values.
     */
    private boolean mergeData() {
        File backupDb = new File(new File(AppConstants.getTempFileDir(activity), AppConstants.getDBName(activity)), Constants.APP_DB_NAME);
        SupportSQLiteDatabase db = AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase();
        try (SQLiteDatabase backup = SQLiteDatabase.openDatabase(backupDb.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.beginTransaction();
            try {
                for (String table : DATA_TABLES) {
                    try (Cursor cursor = backup.query(table, null, null, null, null, null, null)) {
                        while (cursor.moveToNext()) {
                            ContentValues values = new ContentValues();
                            DatabaseUtils.cursorRowToContentValues(cursor, values);
                            db.insert(table, SQLiteDatabase.CONFLICT_IGNORE, values);
                        }
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Empties the temp folder with its sub folders, so a restore reads only what it unzipped.
     */
    private void clearTempDir() {
        FileUtils.deleteQuietly(new File(AppConstants.getTempFileDir(activity)));
    }

    /**
     * Empties every table of the app's database: the period days, the version rows and the five
     * note side tables.
     */
    public static void deleteAllTableData(SupportSQLiteDatabase db) {
        db.execSQL("DELETE FROM periodDateList");
        db.execSQL("DELETE FROM dbVersionList");
        db.execSQL("DELETE FROM intercourse");
        db.execSQL("DELETE FROM symptoms");
        db.execSQL("DELETE FROM moods");
        db.execSQL("DELETE FROM vaginalDischarge");
        db.execSQL("DELETE FROM contraceptivePill");
    }

    /**
     * Lists the backups on Drive through getList. Drive is not reached yet: reports failure.
     */
    public void driveBackupList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        onBackupRestore.onSuccess(false);
    }

    /**
     * Deletes the Drive backup with the given id. Drive is not reached yet: reports failure.
     */
    public void deleteFromDrive(BackupRestoreProgress progressDialog, String fileId, OnBackupRestore onBackupRestore) {
        onBackupRestore.onSuccess(false);
    }

    /**
     * Goes on with the Drive work that waited for sign-in: a backup, or the backup list when
     * isList. Drive is not reached yet: reports failure.
     */
    public void handleSignInResult(Intent data, boolean isBackup, boolean isList, String path, BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        onBackupRestore.onSuccess(false);
    }
}
