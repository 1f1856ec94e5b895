/*
 * Callback for a two-button dialog: onOk receives a flag, while onCancel receives nothing.
 */
package com.ixlevex.period.calendar.appBase.utils;

public interface AdsTwoButtonDialogListener {

    void onOk(boolean isOkPressed);

    void onCancel();
}
