package com.ixlevex.period.calendar.appBase.view.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.ixlevex.period.calendar.appBase.models.chart.LineChartDBModel;

import java.util.LinkedHashMap;

/**
 * Looks up the label by the entry's x, the key of the map. The type field is stored but not read
 * here.
 */
public class MyAxisValueFormatter implements IValueFormatter {
    LinkedHashMap<Integer, LineChartDBModel> mapList;
    int type;

    public MyAxisValueFormatter(LinkedHashMap<Integer, LineChartDBModel> monthList,int type) {
        mapList = monthList;
        this.type=type;
    }

    @Override
    public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
        if (mapList != null && mapList.get((int) entry.getX()) != null) {
            return ""+mapList.get((int) entry.getX()).getValue();
        }
        return "";
    }
}
