/*
 * Labels x-axis values with the group name of the cycle row stored under that value, or with an
 * empty string.
 */
package com.ixlevex.period.calendar.appBase.view.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.ixlevex.period.calendar.appBase.models.chart.ChartReportRowModel;

import java.util.LinkedHashMap;

class CustomXAxisPeriodFormatter implements IAxisValueFormatter {

    LinkedHashMap<Integer, ChartReportRowModel> mapList;

    public CustomXAxisPeriodFormatter(LinkedHashMap<Integer, ChartReportRowModel> monthList) {
        mapList = monthList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is truncated to an int key, so 2.7 looks up key 2; a missing map or key gives
        // an empty label.
        if (mapList != null && mapList.get((int) value) != null) {
            return mapList.get((int) value).getGroupName();
        }
        return "";
    }
}
