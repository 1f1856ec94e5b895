package com.ixlevex.period.calendar.appBase.models.spinner;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.period.calendar.BR;

/**
 * One spinner entry: the label shown, the value it stands for and whether it is the chosen one.
 * Only the selection is observed, so a change of it recolours an open row without resetting its
 * texts.
 */
public class SpinnerRowModel extends BaseObservable {

    private String label;
    private String value;
    private boolean isSelected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
