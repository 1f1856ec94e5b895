/*
 * Labels x-axis values with the group name of the line chart point stored under that value, or
 * with an empty string.
 */
package com.ixlevex.period.calendar.appBase.view.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.ixlevex.period.calendar.appBase.models.chart.LineChartDBModel;

import java.util.LinkedHashMap;

class CustomXAxisLineFormatter implements IAxisValueFormatter {

    LinkedHashMap<Integer, LineChartDBModel> mapList;

    public CustomXAxisLineFormatter(LinkedHashMap<Integer, LineChartDBModel> monthList) {
        mapList = monthList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is truncated to an int key, so 3.9 looks up key 3; a missing map or key gives
        // an empty label.
        if (mapList != null && mapList.get((int) value) != null) {
            return mapList.get((int) value).getGroupName();
        }
        return "";
    }
}
