/*
 * Stand-in for MPAndroidChart's IAxisValueFormatter (com.github.mikephil:MPAndroidChart 3.0.x is
 * not served here).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns an axis position into its label.
 */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
