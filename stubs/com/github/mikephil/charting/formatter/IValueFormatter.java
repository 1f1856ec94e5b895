/*
 * Stand-in for MPAndroidChart's IValueFormatter (com.github.mikephil:MPAndroidChart 3.0.x is not
 * served here).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Turns a drawn value into its label; value is one stack's part for stacked bars.
 */
public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
