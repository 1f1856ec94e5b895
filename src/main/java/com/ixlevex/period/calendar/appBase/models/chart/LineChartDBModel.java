/*
 * Pairs a time in milliseconds with a double value as one chart data point. getGroupName renders
 * that time with a fixed pattern from Constants rather than the user's chosen format.
 */
package com.ixlevex.period.calendar.appBase.models.chart;

import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;

public class LineChartDBModel {
    private long dateInMillis;
    private double value;

    public LineChartDBModel() {
    }


    public LineChartDBModel(long dateInMillis, double value) {
        this.dateInMillis = dateInMillis;
        this.value = value;
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * The label is not stored; it is recomputed from dateInMillis on each call.
     */
    public String getGroupName(){
       return AppConstants.getFormattedDate(dateInMillis, Constants.SIMPLE_DATE_FORMAT_DDMMMM);
    }
}
