/*
 * Holds three settings flags for a data-bound screen; changing isKg or isCels calls notifyChange
 * so bindings refresh, while isReminder has no @Bindable getter and its setter notifies nothing.
 */
package com.ixlevex.period.calendar.appBase.models.setting;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SettingModel extends BaseObservable {


    private boolean isKg;

    @Bindable
    public boolean isKg() {
        return isKg;
    }

    public void setKg(boolean kg) {
        isKg = kg;
        notifyChange();
    }

    private boolean isCels;

    @Bindable
    public boolean isCels() {
        return isCels;
    }

    public void setCels(boolean cels) {
        isCels = cels;
        notifyChange();
    }


    private boolean isReminder;

    public boolean isReminder() {
        return isReminder;
    }

    public void setReminder(boolean reminder) {
        isReminder = reminder;
    }
}
