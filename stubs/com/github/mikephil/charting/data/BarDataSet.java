/*
 * Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil:MPAndroidChart 3.0.x is not served
 * here): the bars and the colours of their stacked parts.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {

    private final List<BarEntry> entries;
    private int[] colors = {Color.GRAY};
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /**
     * The stand-in draws no icons.
     */
    public void setDrawIcons(boolean enabled) {
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
