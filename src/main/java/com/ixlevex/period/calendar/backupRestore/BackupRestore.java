package com.ixlevex.period.calendar.backupRestore;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.forum.utill.SignIn;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Backs the database and the settings up to a zip and restores one, replacing the data or merging
 * the backup's period days and notes into it. Local backups live in the backup folder
 * (getLocalFileDir); Drive backups in the signed-in account's Drive app-data folder, reached
 * through the Drive REST client at the drive_base_url setting. A Drive call with no signed-in
 * account first signs in (request code 101); the screen's onActivityResult goes on through
 * handleSignInResult.
 */
public class BackupRestore {

    /**
     * The tables that hold the user's data: the period days (with their note columns) and the note
     * side tables the splash screen creates.
     */
    private static final String[] DATA_TABLES = {"periodDateList", "intercourse", "symptoms", "moods", "vaginalDischarge", "contraceptivePill"};

    private Activity activity;

    /**
     * When set (tests that start the Drive replacement on a free port), used instead of the
     * drive_base_url setting.
     */
    static String driveRootUrl;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * A backup (isBackup) zips the database folder and the settings file into a new file in the
     * backup folder, or uploads it to Drive when not isLocal; a restore unzips path (a Drive file
     * id when not isLocal, downloaded first) into the temp folder and then replaces the data, or
     * merges it when isMerge. onSuccess reports the result on the main thread.
     */
    public void backupRestore(BackupRestoreProgress progressDialog, boolean isLocal, boolean isBackup, String path, boolean isMerge, OnBackupRestore onBackupRestore) {
        if (!isLocal) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
            if (!isBackup) {
                restoreFromDrive(account, progressDialog, path, isMerge, onBackupRestore);
            } else if (account == null) {
                new SignIn(activity, true).signIn();
            } else {
                uploadBackup(account, progressDialog, onBackupRestore);
            }
            return;
        }
        if (isBackup) {
            zipBackup(progressDialog, AppConstants.getLocalZipFilePath(), onBackupRestore);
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

    private void zipBackup(BackupRestoreProgress progressDialog, String zipPath, OnBackupRestore onBackupRestore) {
        // The checkpoint writes the log into the database file, so the file holds all the data.
        try (Cursor cursor = AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(TRUNCATE)")) {
            cursor.moveToFirst();
        }
        ArrayList<File> files = new ArrayList<>();
        // The settings file goes first: zip4j names the files added after a folder from that
        // folder's parent.
        files.add(new File(AppConstants.getPrefPath(activity), AppConstants.prefFileName()));
        files.add(new File(AppConstants.getRootPath(activity), AppConstants.getDBName(activity)));
        new ZipUnZipAsync(progressDialog, activity, true, files, null, zipPath, onBackupRestore);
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
     * Lists the backups in the Drive app-data folder through getList, after signing in when no
     * account is signed in yet.
     */
    public void driveBackupList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            new SignIn(activity, true).signIn();
        } else {
            listBackups(account, progressDialog, onBackupRestore);
        }
    }

    /**
     * Deletes the Drive backup with the given id.
     */
    public void deleteFromDrive(BackupRestoreProgress progressDialog, String fileId, OnBackupRestore onBackupRestore) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        onDrive(progressDialog, "Deleting...", () -> {
            drive(account).files().delete(fileId).execute();
            return true;
        }, onBackupRestore::onSuccess, onBackupRestore);
    }

    /**
     * Goes on with the Drive work that waited for sign-in: a backup, or the backup list when
     * isList. A sign-in that brought no account reports failure.
     */
    public void handleSignInResult(Intent data, boolean isBackup, boolean isList, String path, BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        GoogleSignInAccount account;
        try {
            account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
        } catch (ApiException e) {
            onBackupRestore.onSuccess(false);
            return;
        }
        if (isList) {
            listBackups(account, progressDialog, onBackupRestore);
        } else {
            uploadBackup(account, progressDialog, onBackupRestore);
        }
    }

    /**
     * Zips a backup into the temp folder and uploads it to the app-data folder.
     */
    private void uploadBackup(GoogleSignInAccount account, BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        File zip = new File(AppConstants.getRemoteZipFilePath(activity));
        zipBackup(progressDialog, zip.getAbsolutePath(), new OnBackupRestore() {
            @Override
            public void onSuccess(boolean b) {
                if (!b) {
                    clearTempDir();
                    onBackupRestore.onSuccess(false);
                    return;
                }
                onDrive(progressDialog, "Uploading...", () -> {
                    try {
                        com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File()
                                .setName(zip.getName())
                                .setParents(Collections.singletonList("appDataFolder"));
                        drive(account).files().create(metadata, new FileContent("application/zip", zip)).setFields("id").execute();
                        return true;
                    } finally {
                        clearTempDir();
                    }
                }, onBackupRestore::onSuccess, onBackupRestore);
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {

            }
        });
    }

    private void listBackups(GoogleSignInAccount account, BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        onDrive(progressDialog, "Loading backups...", () -> {
            ArrayList<RestoreRowModel> list = new ArrayList<>();
            for (com.google.api.services.drive.model.File file : drive(account).files().list()
                    .setSpaces("appDataFolder")
                    .setFields("files(id, name, modifiedTime, size)")
                    .execute().getFiles()) {
                RestoreRowModel item = new RestoreRowModel();
                item.setTitle(file.getName());
                item.setPath(file.getId());
                item.setDateModified(AppConstants.getFormattedDate(file.getModifiedTime().getValue(), Constants.FILE_DATE_FORMAT));
                item.setSize((file.getSize() / 1024) + "KB");
                item.setTimestamp(file.getModifiedTime().getValue());
                list.add(item);
            }
            return list;
        }, list -> {
            onBackupRestore.getList(list);
            onBackupRestore.onSuccess(true);
        }, onBackupRestore);
    }

    /**
     * Downloads the Drive backup with the given id out of the temp folder, then restores it as a
     * local one.
     */
    private void restoreFromDrive(GoogleSignInAccount account, BackupRestoreProgress progressDialog, String fileId, boolean isMerge, OnBackupRestore onBackupRestore) {
        File zip = new File(activity.getCacheDir(), "drive_backup.zip");
        onDrive(progressDialog, "Downloading...", () -> {
            try (OutputStream out = new FileOutputStream(zip)) {
                drive(account).files().get(fileId).executeMediaAndDownloadTo(out);
            }
            return true;
        }, b -> backupRestore(progressDialog, true, false, zip.getAbsolutePath(), isMerge, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean restored) {
                FileUtils.deleteQuietly(zip);
                onBackupRestore.onSuccess(restored);
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {

            }
        }), onBackupRestore);
    }

    /**
     * The Drive client for the account. Drive's replacement here takes no OAuth token: the
     * Authorization header names the signed-in account.
     */
    private Drive drive(GoogleSignInAccount account) {
        return new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(),
                request -> request.getHeaders().setAuthorization("Bearer " + account.getEmail()))
                .setRootUrl(driveRootUrl != null ? driveRootUrl : activity.getString(R.string.drive_base_url))
                .setApplicationName(activity.getString(R.string.app_name))
                .build();
    }

    /**
     * Runs the Drive work on an io thread with the progress dialog up, then hands its result to
     * onResult on the main thread; a failure reports onSuccess(false).
     */
    private <T> void onDrive(BackupRestoreProgress progressDialog, String message, Callable<T> work, Consumer<T> onResult, OnBackupRestore onBackupRestore) {
        progressDialog.setMessage(message);
        progressDialog.showDialog();
        Observable.fromCallable(work).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    progressDialog.dismissDialog();
                    onResult.accept(result);
                }, e -> {
                    e.printStackTrace();
                    progressDialog.dismissDialog();
                    onBackupRestore.onSuccess(false);
                });
    }
}
