/*
 * Observable model for a bottom sheet that edits one value as text and switches between weight and
 * temperature by the isWeight flag. The title, icon and unit are derived from that flag on each
 * call, and the unit also reads the stored measurement choice from AppPref.
 */
package com.ixlevex.period.calendar.appBase.models.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.MyApp;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;

public class BottomSheetEditTextModel extends BaseObservable {

    private boolean isWeight;
    private String value;

    public BottomSheetEditTextModel(boolean isWeight, String value) {
        this.isWeight = isWeight;
        this.value = value;
    }

    /**
     * isWeight stays false here, so the model shows the temperature title, icon and unit until
     * setWeight(true) is called.
     */
    public BottomSheetEditTextModel(String value) {
        this.value = value;
    }

    @Bindable
    public boolean isWeight() {
        return isWeight;
    }

    public void setWeight(boolean weight) {
        isWeight = weight;
        notifyChange();
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyChange();
    }

    public String getTitle() {
        return isWeight ? "Weight" : "Temperature";
    }

    public int getIcon() {
        return isWeight ? R.drawable.life_style_weight : R.drawable.life_style_temperature;
    }

    public String getMesureType() {

        // Example: a weight model with kg measurement off yields lb, and a temperature model with
        // Celsius off yields the degree sign followed by f.
        return isWeight ? (AppPref.isKgMeasurement(MyApp.getInstance()) ? "kg" : "lb") :
                (AppPref.isCelsMeasurement(MyApp.getInstance()) ? "\u00B0c" : "\u00B0f");
    }
}
