/*
 * Zips a set of files into an AES-encrypted archive, or extracts a backup archive into the
 * temporary folder, and starts the work as soon as the object is built. The constructor sets the
 * dialog message, shows it, and runs encryptedZip or decryptedZip on the io scheduler. Back on the
 * main thread it dismisses the dialog before passing the boolean to onSuccess. Both methods read
 * the same password field and catch their own exceptions, so a failure arrives as
 * onSuccess(false).
 */
package com.ixlevex.period.calendar.backupRestore;

import android.app.Activity;
import android.util.Log;

import com.ixlevex.period.calendar.appBase.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

public class ZipUnZipAsync {


    /**
     * Used both to encrypt new archives and to open encrypted ones, so a backup restores only
     * while the two uses share one value.
     */
    String pass = "abc";


    CompositeDisposable disposable = new CompositeDisposable();
    WeakReference<Activity> weakReference;
    Activity activity;
    boolean isZip;
    BackupRestoreProgress dialog;
    String tempZipFilePath;
    String fileToRestore;
    ArrayList<File> fileListForZip;
    OnBackupRestore onBackupRestore;

    public ZipUnZipAsync(BackupRestoreProgress dialog, Activity activity, boolean isZip, ArrayList<File> fileListForZip, String fileToRestore, String tempZipFilePath, OnBackupRestore onBackupRestore) {
        weakReference = new WeakReference<>(activity);
        this.activity = activity;
        this.isZip = isZip;
        this.dialog = dialog;
        this.tempZipFilePath = tempZipFilePath;
        this.fileToRestore = fileToRestore;
        this.fileListForZip = fileListForZip;
        this.onBackupRestore = onBackupRestore;


        dialog.setMessage(isZip ? "Creating Zip..." : "Extracting Zip...");
        dialog.showDialog();

        // The callable runs off the main thread, while dismissDialog and onSuccess run on it. The
        // subscription is kept in disposable.
        disposable.add(Observable.fromCallable(() -> {
            if (isZip)
                return encryptedZip(fileListForZip, tempZipFilePath);
            else
                return decryptedZip(fileToRestore);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {


                    dialog.dismissDialog();

                    onBackupRestore.onSuccess(b);

                }));
    }




    /**
     * Files go in through addFile and directories through addFolder, both with normal-level
     * deflate and AES-256 encryption. An empty list adds nothing and still returns true.
     */
    public boolean encryptedZip(ArrayList<File> fileListForZip, String _destFile) {

        try {

            ZipFile zipFile = new ZipFile(_destFile);

            ZipParameters parameters = new ZipParameters();

            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE); // set compression method to deflate compression

            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);

            parameters.setEncryptFiles(true);

            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);

            parameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);

            parameters.setPassword(pass);

            for (int i = 0; i < fileListForZip.size(); i++) {
                Log.i("decryptedZip", "encryptedZip: " + fileListForZip.get(i).isDirectory());
                Log.i("decryptedZip", "encryptedZip: " + fileListForZip.get(i).getAbsolutePath());

                if (!fileListForZip.get(i).isDirectory())
                    zipFile.addFile(fileListForZip.get(i), parameters);
                else
                    zipFile.addFolder(fileListForZip.get(i), parameters);

            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public boolean decryptedZip(String _zipFile) {

        try {
            ZipFile zipFile = new ZipFile(_zipFile);

            // The password is set only for encrypted archives; plain ones extract without it.
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(pass);
            }

            String destDir = AppConstants.getTempFileDir(activity);
            File destBase = new File(destDir);
            // Every entry is checked before any extraction starts, so a single entry that resolves
            // outside the temp folder returns false with nothing extracted.
            for (Object header : zipFile.getFileHeaders()) {
                if (!isInsideDir(destBase, ((FileHeader) header).getFileName())) {
                    return false;
                }
            }

            zipFile.extractAll(destDir);

            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A thrown exception returns false, so the caller reports failure.
        return false;
    }

    /**
     * Canonical paths resolve .. segments and symbolic links before the comparison. With base
     * /x/tmp, entry a/b.db becomes /x/tmp/a/b.db and passes, while ../b.db becomes /x/b.db and
     * fails. Requiring the trailing separator keeps a sibling such as /x/tmp2 from matching.
     */
    private static boolean isInsideDir(File base, String entryName) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = new File(base, entryName).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /**
     * Creates the directory and any missing parents, and returns the File whether or not it had to
     * be made.
     */
    public static File dirChecker(String dir) {
        File fileOrDir = new File(dir);
        if (!fileOrDir.exists()) {
            fileOrDir.mkdirs();
        }

        return fileOrDir;
    }

    static {
        // Loaded once with the class, before stringSystemFile can be called. The library isn't
        // shipped and stringSystemFile is never called, so a missing library must not stop the class.
        try {
            System.loadLibrary("native-lib");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    public static native String stringSystemFile();


}
