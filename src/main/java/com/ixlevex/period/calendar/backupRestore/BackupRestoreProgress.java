/*
 * Wraps a non-cancelable dialog built from the backup/restore progress layout, looking up its
 * message view once in the constructor so setMessage can change the text at any time. showDialog
 * and dismissDialog keep the isShowing flag in step with the dialog.
 */
package com.ixlevex.period.calendar.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ixlevex.period.calendar.R;

import java.lang.ref.WeakReference;

public class BackupRestoreProgress {
    Activity activity;
    private Dialog progressDialog = null;
    TextView textView;
    WeakReference<Activity> weakReference;

    /**
     * Set by showDialog and cleared by dismissDialog, so a second showDialog while the dialog is
     * open does nothing.
     */
    boolean isShowing = false;

    public BackupRestoreProgress(Activity activity) {
        progressDialog = new Dialog(activity);
        this.activity = activity;
        weakReference = new WeakReference<>(activity);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        textView = progressDialog.findViewById(R.id.message);

        progressDialog.setCancelable(false);
    }

    public void showDialog() {
        if(progressDialog != null && !isShowing) {
            progressDialog.show();
            isShowing = true;
        }
    }

    public void dismissDialog() {
        // Dismisses only while the dialog is visible and the activity can still be reached through
        // the weak reference.
        if(progressDialog != null && progressDialog.isShowing() && weakReference.get() != null) {
            progressDialog.dismiss();
            isShowing = false;
        }
    }

    public void setMessage(String txt) {
        textView.setText(txt);
    }

    public boolean isShowing() {
        return isShowing;
    }
}
