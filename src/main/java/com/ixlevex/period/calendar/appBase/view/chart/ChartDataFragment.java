/*
 * Shows two charts for one ChartPagerListModel passed through the fragment arguments: a stacked
 * bar chart built from the model's period rows and a line chart of weight or temperature read from
 * periodDateList. setBinding inflates the layout and creates the database handle and working
 * collections that both chart methods reuse, so the chart methods need it to have run first. The
 * weight and temperature labels flip the model's flag and redraw only the line chart. Each redraw
 * clears its map and entry list, refills them with list positions as x values, and gives the same
 * map to the x axis formatter for labels.
 */
package com.ixlevex.period.calendar.appBase.view.chart;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel;
import com.ixlevex.period.calendar.appBase.models.chart.ChartReportRowModel;
import com.ixlevex.period.calendar.appBase.models.chart.LineChartDBModel;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.databinding.FragmentChartDataBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ChartDataFragment extends BaseFragmentRecyclerBinding {

    /**
     * Bundle key under which newInstance stores the model and onCreate reads it back.
     */
    private static final String ARG_PARAM_MODEL = "ARG_PARAM_MODEL";

    private ChartPagerListModel model;
    private FragmentChartDataBinding binding;

    /**
     * Position-to-row map for the bar chart; keys 0 to n-1 are the bar x values, and the x axis
     * formatter receives this same map.
     */
    private LinkedHashMap<Integer, ChartReportRowModel> mapList;
    private ArrayList<BarEntry> barEntryList;

    private AppDataBase db;
    /**
     * Rows from periodDateList for the chosen measure, refilled by getChartData on each
     * setupLineChart call.
     */
    private ArrayList<LineChartDBModel> lineChartList;
    /**
     * Position-to-row map for the line chart; its keys are the point x values and it is given to
     * the line x axis formatter.
     */
    private LinkedHashMap<Integer, LineChartDBModel> mapListLine;
    private ArrayList<Entry> lineEntryList;

    public ChartDataFragment() {
        // Required empty public constructor
    }

    public static ChartDataFragment newInstance(ChartPagerListModel model) {
        ChartDataFragment fragment = new ChartDataFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the model stays null until setBinding replaces it with an empty
            // one.
            model = getArguments().getParcelable(ARG_PARAM_MODEL);
        }
    }


    /**
     * Uses the native ad held by ChartPagerActivity; with no ad loaded the ad card is hidden, and
     * an inflate or populate failure is only logged.
     */
    public void setNativeLayout() {
        if (ChartPagerActivity.nativeDataAd != null) {
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_rectangle, null);

                AdConstants.populateLarge(ChartPagerActivity.nativeDataAd, adView);
                binding.cardNative.removeAllViews();
                binding.cardNative.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.cardNative.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart_data, viewGroup, false);
        // A fragment built without a model gets an empty one so the binding and the chart methods
        // have something to read.
        if (model == null) {
            model = new ChartPagerListModel();
        }
        Log.i("setUse chartData", "setUserVisibleHint: visible");
        binding.setModel(model);


        // The database handle and collections created here are reused by every redraw, which
        // clears them before filling.
        db = AppDataBase.getAppDatabase(context);
        mapList = new LinkedHashMap<>();
        barEntryList = new ArrayList<>();
        lineChartList = new ArrayList<>();
        mapListLine = new LinkedHashMap<>();
        lineEntryList = new ArrayList<>();
    }

    @Override
    protected void setOnClicks() {
        binding.txtWeight.setOnClickListener(this);
        binding.txtTemperature.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Either label switches the measure on the model and redraws only the line chart; the bar
        // chart is left as it is.
        switch (v.getId()) {
            case R.id.txtWeight:
                model.setWeightChart(true);
                setupLineChart();
                break;

            case R.id.txtTemperature:
                model.setWeightChart(false);
                setupLineChart();
                break;

        }
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setRecycler() {

    }

    @Override
    protected void initMethods() {
        setupPeriodChart();
        setupLineChart();
    }

    @Override
    protected void fillData() {

    }

    public void setupPeriodChart() {
        // Bars are built only when the model has rows; otherwise earlier chart data is cleared so
        // no old bars remain.
        if (model.getArrayList() != null && model.getArrayList().size() > 0) {
            binding.chartPeriod.setDrawGridBackground(false);
            binding.chartPeriod.getDescription().setEnabled(false);
            binding.chartPeriod.setPinchZoom(false);
            binding.chartPeriod.setDrawBarShadow(false);
            binding.chartPeriod.setDrawValueAboveBar(false);
            binding.chartPeriod.setExtraBottomOffset(25f);
            binding.chartPeriod.setDragEnabled(true);
            binding.chartPeriod.setFitBars(true);
            binding.chartPeriod.getAxisRight().setEnabled(true);

            YAxis leftAxis = binding.chartPeriod.getAxisLeft();
            leftAxis.setLabelCount(8);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(.15f);
            leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

            YAxis rightAxis = binding.chartPeriod.getAxisRight();
            rightAxis.setEnabled(true);
            rightAxis.setLabelCount(8);
            rightAxis.setSpaceTop(.15f);
            rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)


            mapList.clear();
            // List positions become keys, so the first row is bar 0.
            for (int i = 0; i < model.getArrayList().size(); i++) {
                mapList.put(i, model.getArrayList().get(i));
            }


            barEntryList.clear();
            for (Integer key : mapList.keySet()) {
                // Each bar stacks two values: period days, then dayDiff minus period days. For
                // periodDays 5 and dayDiff 28 the segments are 5 and 23, and the bar reaches 28.
                barEntryList.add(new BarEntry(key,
                        new float[]{mapList.get(key).getPeriodDays(),
                                mapList.get(key).getDayDiff() - mapList.get(key).getPeriodDays()}));

            }

//          create dataSet
            BarDataSet barDataSet;
            barDataSet = new BarDataSet(barEntryList, "");
            barDataSet.setDrawIcons(false);
            barDataSet.setColors(Constants.CUSTOM_PERIOD_CHART_COLORS);
            barDataSet.setDrawValues(true);

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(barDataSet);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // With false only the top segment is labelled, showing the whole stack's total with no
            // decimals and the " Days" suffix, so the example bar reads 28 Days.
            data.setValueFormatter(new StackedValueFormatter(false, " Days", 0));
            data.setValueTextColor(Color.WHITE);
            binding.chartPeriod.setData(data);

            XAxis xAxis = binding.chartPeriod.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(7);
            xAxis.setValueFormatter(new CustomXAxisPeriodFormatter(mapList));


//      chart setting
            binding.chartPeriod.setHighlightFullBarEnabled(false);
            binding.chartPeriod.setDrawValueAboveBar(false);
            binding.chartPeriod.getLegend().setEnabled(false);
            // Minimum and maximum are both 5, so five bars are visible at a time and the rest are
            // reached by dragging.
            binding.chartPeriod.setVisibleXRangeMinimum(5);
            binding.chartPeriod.setVisibleXRangeMaximum(5);
            binding.chartPeriod.setScaleXEnabled(true);
            binding.chartPeriod.setScaleYEnabled(false);

            binding.chartPeriod.notifyDataSetChanged();
            binding.chartPeriod.invalidate();

        } else if(binding.chartPeriod.getData() != null){
            binding.chartPeriod.getData().clearValues();
            binding.chartPeriod.clearValues();

            binding.chartPeriod.notifyDataSetChanged();
            binding.chartPeriod.invalidate();
        }
    }


    public void setupLineChart() {
        // The data is read first; everything below depends on lineChartList.
        getChartData(model.isWeightChart());
        if (lineChartList.size() > 0) {

            binding.lineChart.setDrawGridBackground(false);
            binding.lineChart.getDescription().setEnabled(false);
            binding.lineChart.setPinchZoom(false);
            binding.lineChart.setDragEnabled(true);
            binding.lineChart.setExtraOffsets(0, 20, 0, 20);

            XAxis xAxis = binding.lineChart.getXAxis();
            xAxis.setAxisLineWidth(4.0f);
            xAxis.setAxisLineDashedLine(new DashPathEffect(new float[]{10f, 10f, 0f}, 0));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


            binding.lineChart.getAxisRight().setEnabled(true);

            XAxis xAxisP = binding.lineChart.getXAxis();
            xAxisP.setPosition(XAxis.XAxisPosition.BOTTOM);
            // The formatter gets mapListLine, the same map whose keys become the x values below.
            xAxisP.setValueFormatter(new CustomXAxisLineFormatter(mapListLine));
            xAxisP.setGranularity(1f);
            xAxisP.setGranularityEnabled(true);
            // One label per stored point, with granularity 1 keeping labels on whole positions.
            xAxisP.setLabelCount(lineChartList.size());

            mapListLine.clear();
            for (int i = 0; i < lineChartList.size(); i++) {
                mapListLine.put(i, lineChartList.get(i));
            }


            lineEntryList.clear();
            for (Integer key : mapListLine.keySet()) {
                // Stored values are plotted as they are when the unit preference is kg or Celsius
                // and converted to pounds or Fahrenheit otherwise, so stored figures are treated
                // as kg and Celsius.
                if (model.isWeightChart()) {
                    if (AppPref.isKgMeasurement(context)) {
                        lineEntryList.add(new Entry(key, (float) mapListLine.get(key).getValue()));
                    } else {
                        lineEntryList.add(new Entry(key, (float) AppConstants.getKgToLb(mapListLine.get(key).getValue())));
                    }
                } else {
                    if (AppPref.isCelsMeasurement(context)) {
                        lineEntryList.add(new Entry(key, (float) mapListLine.get(key).getValue()));
                    } else {
                        lineEntryList.add(new Entry(key, (float) AppConstants.getCelsiusToFahrenheit(mapListLine.get(key).getValue())));
                    }
                }
            }

            LineDataSet lineDataSet;
            String labelValue = "";

            lineDataSet = new LineDataSet(lineEntryList, labelValue);
            lineDataSet.setDrawIcons(false);
            lineDataSet.setDrawValues(true);
            lineDataSet.enableDashedLine(5, 5, 0);
            lineDataSet.setColor(getResources().getColor(R.color.actionbar));
            lineDataSet.setCircleColor(getResources().getColor(R.color.actionbar));
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{5f, 2.5f}, 0f));
            lineDataSet.setFormLineWidth(1f);
            lineDataSet.setFormSize(15.f);
            lineDataSet.setFillColor(getResources().getColor(R.color.actionbar));
            lineDataSet.setDrawFilled(true);

            ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
            sets.add(lineDataSet);
            LineData data = new LineData(sets);
            data.setValueTextSize(12f);
            binding.lineChart.setData(data);

            // The later call raises this maximum to ten points, so after both the visible window
            // spans at least two and at most ten points.
            binding.lineChart.setVisibleXRangeMaximum(7);
            if (lineChartList.size() > 0) {
                binding.lineChart.setVisibleXRangeMinimum(2);
            } else {
                binding.lineChart.setVisibleXRangeMinimum(1);
            }
            binding.lineChart.getLegend().setEnabled(false);
            binding.lineChart.notifyDataSetChanged();
            binding.lineChart.invalidate();
            binding.lineChart.setVisibleXRangeMaximum(10);
            // Scrolls so the viewport's left edge sits at x 5, the sixth point.
            binding.lineChart.moveViewToX(5);
        } else {
            // Each clearing step has its own try block so a failure in one still lets the next
            // run.
            try {
                if(binding.lineChart.getData() != null){
                    binding.lineChart.getData().clearValues();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.lineChart.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.lineChart.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses the column by flag and aliases it to value, so both measures map onto the same
     * LineChartDBModel fields.
     */
    private void getChartData(boolean isWeight) {
        lineChartList.clear();
        String modelValue;
        if (isWeight) {
            modelValue = "weight";
        } else {
            modelValue = "temprature";
        }
        // For weight the query reads SELECT dateInMillis, weight as value FROM periodDateList
        // WHERE weight != 0 order by cast(dateInMillis as int); rows with zero are left out, and
        // the cast sorts dates numerically, so 999 comes before 1000.
        lineChartList.addAll(db.periodDateDao().getLineChartData(new SimpleSQLiteQuery("SELECT dateInMillis, " + modelValue + " as value FROM periodDateList WHERE " + modelValue + " != 0 order by cast(dateInMillis as int)")));
    }
}
