/*
 * Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil:MPAndroidChart 3.0.x is not
 * served here): what BarChart and LineChart share. The chart keeps the data it is given and draws
 * all of it over its whole size, with the x labels that the x axis's value formatter gives, one
 * granularity step apart, below. It has no axis engine, zoom, drag, touch or animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T> extends View {

    private static final float PADDING_DP = 8f;
    private static final float LABEL_TEXT_DP = 10f;

    protected T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The drawing area of the data and the data ranges that it spans. */
    private final RectF area = new RectF();
    private float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The chart reads its data on every draw, so there is nothing to recompute.
     */
    public void notifyDataSetChanged() {
    }

    // Grid, zoom, drag and visible range belong to the real chart's viewport; the stand-in always
    // shows every entry.

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setVisibleXRangeMinimum(float minXRange) {
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    /**
     * The lowest and highest x and y that the data reaches, or null when it has no entries.
     */
    protected abstract float[] dataRange();

    protected abstract void drawData(Canvas canvas, float density);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] range = data == null ? null : dataRange();
        if (range == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        labelPaint.setTextSize(LABEL_TEXT_DP * density);
        float lineHeight = labelPaint.getFontSpacing();

        List<Float> labelX = new ArrayList<>();
        List<String[]> labels = new ArrayList<>();
        int labelLines = 0;
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        float step = xAxis.getGranularity();
        for (float x = (float) Math.ceil(range[0] / step) * step; formatter != null && x <= range[1]; x += step) {
            String[] lines = formatter.getFormattedValue(x, xAxis).split("\n");
            labelX.add(x);
            labels.add(lines);
            labelLines = Math.max(labelLines, lines.length);
        }

        float padding = PADDING_DP * density;
        area.set(padding, padding, getWidth() - padding, getHeight() - padding - labelLines * lineHeight);
        // Half a step of room on either side of the first and last x, a tenth of the span above
        // the data, and below it unless the data starts at 0 (bars stand on the axis).
        xMin = range[0] - 0.5f;
        xMax = range[1] + 0.5f;
        float span = range[3] > range[2] ? range[3] - range[2] : 1f;
        yMin = range[2] == 0f ? 0f : range[2] - span / 10f;
        yMax = range[3] + span / 10f;

        drawData(canvas, density);
        canvas.drawLine(area.left, area.bottom, area.right, area.bottom, labelPaint);
        for (int i = 0; i < labels.size(); i++) {
            float y = area.bottom - labelPaint.ascent();
            for (String line : labels.get(i)) {
                canvas.drawText(line, toPixelX(labelX.get(i)), y, labelPaint);
                y += lineHeight;
            }
        }
    }

    protected float toPixelX(float x) {
        return area.left + (x - xMin) / (xMax - xMin) * area.width();
    }

    protected float toPixelY(float y) {
        return area.bottom - (y - yMin) / (yMax - yMin) * area.height();
    }
}
