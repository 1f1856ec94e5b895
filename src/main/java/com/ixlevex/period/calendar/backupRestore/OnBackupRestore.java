/*
 * Callbacks for backup work: onSuccess carries the outcome, getList the loaded rows.
 */
package com.ixlevex.period.calendar.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore {
    void onSuccess(boolean b);

    void getList(ArrayList<RestoreRowModel> arrayList);
}
