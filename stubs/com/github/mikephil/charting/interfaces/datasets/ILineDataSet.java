/*
 * Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil:MPAndroidChart 3.0.x is not
 * served here): what the stand-in LineChart reads to draw a line data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    int getCircleColor();

    /**
     * In dp.
     */
    float getLineWidth();

    /**
     * In dp.
     */
    float getCircleRadius();
}
