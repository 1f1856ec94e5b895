/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil:MPAndroidChart 3.0.x is not served
 * here): draws each line data set as one polyline through its entries in their order, with a dot
 * on each entry.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set as straight segments through its entries, with a filled dot on each entry.
 * Unlike MPAndroidChart's LineChart, the extra offsets and viewport scrolling are accepted and
 * ignored, so the chart always fills the view and shows every entry.
 */
public class LineChart extends BarLineChartBase<LineData> {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * MPAndroidChart adds these offsets as padding around the content; here the chart's padding
     * stays fixed.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    /**
     * The stand-in shows every entry, so there is nothing to scroll to.
     */
    public void moveViewToX(float xValue) {
    }

    @Override
    protected float[] dataRange() {
        float[] range = null;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (range == null) {
                    range = new float[]{entry.getX(), entry.getX(), entry.getY(), entry.getY()};
                }
                range[0] = Math.min(range[0], entry.getX());
                range[1] = Math.max(range[1], entry.getX());
                range[2] = Math.min(range[2], entry.getY());
                range[3] = Math.max(range[3], entry.getY());
            }
        }
        return range;
    }

    @Override
    protected void drawData(Canvas canvas, float density) {
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(toPixelX(entry.getX()), toPixelY(entry.getY()));
                } else {
                    path.lineTo(toPixelX(entry.getX()), toPixelY(entry.getY()));
                }
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, linePaint);
            circlePaint.setColor(set.getCircleColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                canvas.drawCircle(toPixelX(entry.getX()), toPixelY(entry.getY()), set.getCircleRadius() * density, circlePaint);
            }
        }
    }
}
