/*
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil:MPAndroidChart 3.0.x is not served
 * here). The stand-in charts draw no y axis; its settings are taken and ignored.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setSpaceTop(float percent) {
    }
}
