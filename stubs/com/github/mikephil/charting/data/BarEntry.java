/*
 * Stand-in for MPAndroidChart's BarEntry (com.github.mikephil:MPAndroidChart 3.0.x is not served
 * here): a stacked bar, whose y is the sum of its parts.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private final float[] yVals;

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    /**
     * The stack's parts, from the bottom up.
     */
    public float[] getYVals() {
        return yVals;
    }

    private static float sum(float[] values) {
        float sum = 0f;
        for (float value : values) {
            sum += value;
        }
        return sum;
    }
}
