package com.ixlevex.period.calendar.appBase.models.drawer;

import androidx.databinding.BaseObservable;

/**
 * One drawer or dashboard entry: its title, icon, row type and the action id the screens dispatch
 * on. The row bindings read it whole, so its setters notify nothing.
 */
public class DrawerRowModel extends BaseObservable {

    private String name;
    private int imgResId;
    private int itemType;
    /**
     * The action id (1 home, 2 rating, ...), independent of the row's place in the list.
     */
    private int consPosition;
    private boolean isSelected;

    public DrawerRowModel(String name, int imgResId, int itemType, int consPosition, boolean isSelected) {
        this.name = name;
        this.imgResId = imgResId;
        this.itemType = itemType;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public int getImgResId() {
        return imgResId;
    }

    public int getConsPosition() {
        return consPosition;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
