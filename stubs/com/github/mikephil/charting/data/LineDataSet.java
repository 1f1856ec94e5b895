/*
 * Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil:MPAndroidChart 3.0.x is not
 * served here): the points of one line, drawn as a solid polyline with a dot on each point. Dashes,
 * fill, icons, values and the legend form only style the real chart and are ignored.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries;
    private int color = Color.GRAY;
    private int circleColor = Color.GRAY;
    private float lineWidth = 1f;
    private float circleRadius = 3f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
    }

    public void setFormLineWidth(float width) {
    }

    public void setFormSize(float size) {
    }

    public void setFillColor(int color) {
    }

    public void setDrawFilled(boolean filled) {
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }
}
