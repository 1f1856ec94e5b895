/*
 * Two callbacks, onOk and onCancel, one for each button of a dialog.
 */
package com.ixlevex.period.calendar.forum.utill;

public interface TwoButtonDialogListener {
    void onOk();

    void onCancel();
}
