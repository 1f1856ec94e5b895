/*
 * Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil:MPAndroidChart 3.0.x is not
 * served here): what the stand-in BarChart reads to draw a bar data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /**
     * The colour of a stack's part, by its index in the stack; the colours repeat.
     */
    int getColor(int index);

    boolean isDrawValuesEnabled();
}
