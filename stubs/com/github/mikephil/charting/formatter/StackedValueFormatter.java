/*
 * Stand-in for MPAndroidChart's StackedValueFormatter (com.github.mikephil:MPAndroidChart 3.0.x is
 * not served here).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Labels each part of a stacked bar with its value, the given number of decimals and a suffix.
 * The app passes drawWholeStack false (a label per part), the only mode the stand-in has.
 */
public class StackedValueFormatter implements IValueFormatter {

    private final String suffix;
    private final DecimalFormat format;

    public StackedValueFormatter(boolean drawWholeStack, String suffix, int decimals) {
        this.suffix = suffix;
        StringBuilder pattern = new StringBuilder("0");
        for (int i = 0; i < decimals; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format.format(value) + suffix;
    }
}
