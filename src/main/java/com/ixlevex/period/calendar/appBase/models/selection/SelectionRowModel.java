package com.ixlevex.period.calendar.appBase.models.selection;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.period.calendar.BR;

/**
 * One row of a selection list: a label and whether it is chosen. Only the selection is observed,
 * so toggling it recolours the row without resetting its label.
 */
public class SelectionRowModel extends BaseObservable {

    private String label;
    private boolean isSelected;

    public SelectionRowModel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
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
