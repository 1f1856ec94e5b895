/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil:MPAndroidChart 3.0.x is not served
 * here): draws each entry as a bar whose stacked parts take the data set's colours in turn, from 0
 * upwards (negative parts downwards), each labelled through the data's value formatter when the
 * data set draws values. Shadows, highlight and scaling are ignored.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each stacked part as a plain rectangle with its label centred inside it, over a range that
 * always includes zero. Unlike MPAndroidChart's BarChart, it draws no shadows, highlights or y
 * axis and has no zoom, so those setters take their argument and do nothing.
 */
public class BarChart extends BarLineChartBase<BarData> {

    /** The share of one x step that a bar covers. */
    private static final float BAR_WIDTH = 0.8f;

    private final YAxis axisLeft = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint barPaint = new Paint();
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * Forgets the data, leaving the chart empty.
     */
    public void clearValues() {
        data = null;
        invalidate();
    }

    /**
     * MPAndroidChart draws a grey shadow behind each bar when this is enabled; here the flag is
     * dropped.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setExtraBottomOffset(float offset) {
    }

    @Override
    protected float[] dataRange() {
        float[] range = null;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float up = 0f;
                float down = 0f;
                for (float value : entry.getYVals()) {
                    if (value >= 0f) {
                        up += value;
                    } else {
                        down += value;
                    }
                }
                if (range == null) {
                    range = new float[]{entry.getX(), entry.getX(), 0f, 0f};
                }
                range[0] = Math.min(range[0], entry.getX());
                range[1] = Math.max(range[1], entry.getX());
                range[2] = Math.min(range[2], down);
                range[3] = Math.max(range[3], up);
            }
        }
        return range;
    }

    @Override
    protected void drawData(Canvas canvas, float density) {
        IValueFormatter formatter = data.getValueFormatter();
        valuePaint.setTextSize(data.getValueTextSize() * density);
        valuePaint.setColor(data.getValueTextColor());
        for (int s = 0; s < data.getDataSets().size(); s++) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = toPixelX(entry.getX() - BAR_WIDTH / 2);
                float right = toPixelX(entry.getX() + BAR_WIDTH / 2);
                float up = 0f;
                float down = 0f;
                float[] values = entry.getYVals();
                for (int j = 0; j < values.length; j++) {
                    float from = values[j] >= 0f ? up : down;
                    float to = from + values[j];
                    if (values[j] >= 0f) {
                        up = to;
                    } else {
                        down = to;
                    }
                    float top = toPixelY(Math.max(from, to));
                    float bottom = toPixelY(Math.min(from, to));
                    barPaint.setColor(set.getColor(j));
                    canvas.drawRect(left, top, right, bottom, barPaint);
                    if (set.isDrawValuesEnabled() && formatter != null && values[j] != 0f) {
                        String text = formatter.getFormattedValue(values[j], entry, s, viewPortHandler);
                        float baseline = (top + bottom) / 2 - (valuePaint.ascent() + valuePaint.descent()) / 2;
                        canvas.drawText(text, (left + right) / 2, baseline, valuePaint);
                    }
                }
            }
        }
    }
}
