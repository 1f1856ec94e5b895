/*
 * Stand-in for MPAndroidChart's AxisBase (com.github.mikephil:MPAndroidChart 3.0.x is not served
 * here). The stand-in charts have no axis engine: they place x labels one granularity step apart
 * and read the label text from the value formatter; the other settings only style the real axis.
 */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {

    private IAxisValueFormatter valueFormatter;
    private float granularity = 1f;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
    }

    public void setLabelCount(int count) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void setAxisLineDashedLine(DashPathEffect effect) {
    }

    public void setEnabled(boolean enabled) {
    }
}
