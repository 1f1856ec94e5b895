package com.ixlevex.period.calendar.appBase.view.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.chart.ChartReportRowModel;
import com.ixlevex.period.calendar.appBase.models.chart.LineChartDBModel;
import com.ixlevex.period.calendar.appBase.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Feeds a bar chart and a line chart as ChartDataFragment does and draws them to target/charts.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartDrawTest {

    private static long day(int month, int day) {
        return new GregorianCalendar(2024, month, day).getTimeInMillis();
    }

    @Test
    public void drawsStackedCyclesAndALineWithTheFormattersLabels() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Two cycles of 28 and 30 days with 5 and 4 period days, stacked as setupPeriodChart does.
        LinkedHashMap<Integer, ChartReportRowModel> mapList = new LinkedHashMap<>();
        mapList.put(0, new ChartReportRowModel(day(0, 3), day(0, 7), 28, 5));
        mapList.put(1, new ChartReportRowModel(day(0, 31), day(1, 3), 30, 4));
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (Integer key : mapList.keySet()) {
            barEntries.add(new BarEntry(key, new float[]{mapList.get(key).getPeriodDays(),
                    mapList.get(key).getDayDiff() - mapList.get(key).getPeriodDays()}));
        }
        BarDataSet barSet = new BarDataSet(barEntries, "");
        barSet.setColors(Constants.CUSTOM_PERIOD_CHART_COLORS);
        ArrayList<IBarDataSet> barSets = new ArrayList<>();
        barSets.add(barSet);
        BarData barData = new BarData(barSets);
        barData.setValueFormatter(new StackedValueFormatter(false, " Days", 0));
        barData.setValueTextColor(Color.WHITE);
        BarChart barChart = new BarChart(context, null);
        barChart.setData(barData);
        List<String> asked = new ArrayList<>();
        CustomXAxisPeriodFormatter periodFormatter = new CustomXAxisPeriodFormatter(mapList);
        barChart.getXAxis().setValueFormatter((float value, AxisBase axis) -> {
            asked.add(periodFormatter.getFormattedValue(value, axis));
            return asked.get(asked.size() - 1);
        });

        // One weight line over three days, as setupLineChart does.
        LinkedHashMap<Integer, LineChartDBModel> mapListLine = new LinkedHashMap<>();
        double[] kg = {60.5, 62, 61};
        ArrayList<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < kg.length; i++) {
            mapListLine.put(i, new LineChartDBModel(day(2, 10 + i), kg[i]));
            lineEntries.add(new Entry(i, (float) mapListLine.get(i).getValue()));
        }
        int lineColor = context.getResources().getColor(R.color.actionbar);
        LineDataSet lineSet = new LineDataSet(lineEntries, "");
        lineSet.setColor(lineColor);
        lineSet.setCircleColor(lineColor);
        ArrayList<ILineDataSet> lineSets = new ArrayList<>();
        lineSets.add(lineSet);
        LineChart lineChart = new LineChart(context, null);
        lineChart.getXAxis().setValueFormatter(new CustomXAxisLineFormatter(mapListLine));
        lineChart.setData(new LineData(lineSets));

        Bitmap bars = draw(barChart);
        Bitmap line = draw(lineChart);
        Bitmap both = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(both);
        canvas.drawBitmap(bars, 0, 0, null);
        canvas.drawBitmap(line, 0, 320, null);
        File out = new File("target/charts.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(both.compress(Bitmap.CompressFormat.PNG, 100, os));
        }

        assertEquals(Arrays.asList("03 Jan\n07 Jan", "31 Jan\n03 Feb"), asked);
        // Each bar: the period part in the first colour right under the rest in the second, at 5:23
        // and 4:26 days, the second bar 30/28 as tall as the first.
        int[] colors = Constants.CUSTOM_PERIOD_CHART_COLORS;
        int[][] first = stack(bars, bars.getWidth() / 4, colors);
        int[][] second = stack(bars, bars.getWidth() * 3 / 4, colors);
        assertTrue(first[1][0] > 0 && first[0][0] - first[1][1] <= 2 && second[0][0] - second[1][1] <= 2);
        assertEquals(5f / 23, (first[0][1] - first[0][0]) / (float) (first[1][1] - first[1][0]), 0.03f);
        assertEquals(4f / 26, (second[0][1] - second[0][0]) / (float) (second[1][1] - second[1][0]), 0.03f);
        assertEquals(30f / 28, (second[0][1] - second[1][0]) / (float) (first[0][1] - first[1][0]), 0.02f);
        // The line peaks at its middle point: its highest pixel is in the middle third.
        int peakX = -1;
        for (int y = 0; y < line.getHeight() && peakX < 0; y++) {
            for (int x = 0; x < line.getWidth(); x++) {
                if (line.getPixel(x, y) == lineColor) {
                    peakX = x;
                }
            }
        }
        assertTrue("line peak at x " + peakX, peakX > line.getWidth() / 3 && peakX < line.getWidth() * 2 / 3);
    }

    private static Bitmap draw(View chart) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 480, 320);
        Bitmap bitmap = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        chart.draw(canvas);
        return bitmap;
    }

    /**
     * The topmost and bottommost row of each colour in column x.
     */
    private static int[][] stack(Bitmap bitmap, int x, int[] colors) {
        int[][] rows = new int[colors.length][];
        for (int c = 0; c < colors.length; c++) {
            rows[c] = new int[]{-1, -1};
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == colors[c]) {
                    rows[c][0] = rows[c][0] < 0 ? y : rows[c][0];
                    rows[c][1] = y;
                }
            }
        }
        return rows;
    }
}
