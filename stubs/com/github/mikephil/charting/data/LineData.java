/*
 * Stand-in for MPAndroidChart's LineData (com.github.mikephil:MPAndroidChart 3.0.x is not served
 * here): the line data sets. The stand-in draws no value labels on lines.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * Drops every data set.
     */
    public void clearValues() {
        dataSets.clear();
    }

    public void setValueTextSize(float size) {
    }
}
