package com.ixlevex.period.calendar.appBase.utils;

public interface OnTwoButtonDialogClick {

    /**
     * User pressed Okay button
     */
    void onOk();

    /**
     * User pressed cancel button
     */
    void onCancel();
}
