/*
 * Parcelable row describing one span between a start and an end time, with a day difference and a
 * period-day count, plus helpers that format these for display. The two date formatters read the
 * user's date format from AppPref through the MyApp instance. getGroupName instead uses a fixed
 * pattern from Constants and joins the two dates with a newline. The protected parcel constructor
 * must read fields in the same order that writeToParcel writes them.
 */
package com.ixlevex.period.calendar.appBase.models.chart;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevex.period.calendar.appBase.MyApp;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;

public class ChartReportRowModel implements Parcelable {

    private long dayDiff;
    private long startDate;
    private long endDate;
    private long periodDays;

    public ChartReportRowModel() {
    }

    /**
     * Leaves dayDiff at zero; use the four-argument constructor when a day difference is known.
     */
    public ChartReportRowModel(long startDate, long endDate, long periodDays) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.periodDays = periodDays;
    }

    /**
     * dayDiff is the third argument here, between endDate and periodDays.
     */
    public ChartReportRowModel(long startDate, long endDate, long dayDiff, long periodDays) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.dayDiff = dayDiff;
        this.periodDays = periodDays;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getDayDiff() {
        return dayDiff;
    }

    public void setDayDiff(long dayDiff) {
        this.dayDiff = dayDiff;
    }

    public long getPeriodDays() {
        return periodDays;
    }

    public void setPeriodDays(long periodDays) {
        this.periodDays = periodDays;
    }

    public String getPeriodDaysFormatted() {

        return getPeriodDays() + " Days";
    }

    public String getStartDateFormatted() {

        // The pattern is looked up on every call, so a change to the stored date format applies
        // the next time this is read.
        return AppConstants.getFormattedDate(getStartDate(), AppPref.getDateFormat(MyApp.getInstance()));
    }


    public String getEndDateFormatted() {
        return AppConstants.getFormattedDate(getEndDate(), AppPref.getDateFormat(MyApp.getInstance()));
    }

    public static final Creator<ChartReportRowModel> CREATOR = new Creator<ChartReportRowModel>() {
        @Override
        public ChartReportRowModel createFromParcel(Parcel in) {
            return new ChartReportRowModel(in);
        }

        @Override
        public ChartReportRowModel[] newArray(int size) {
            return new ChartReportRowModel[size];
        }
    };

    protected ChartReportRowModel(Parcel in) {
        // The order startDate, endDate, dayDiff, periodDays must match writeToParcel exactly,
        // since a parcel carries no field names.
        startDate = in.readLong();
        endDate = in.readLong();
        dayDiff = in.readLong();
        periodDays = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeLong(dayDiff);
        dest.writeLong(periodDays);
    }

    public String getGroupName() {
        // Produces two lines, start above end, both in the fixed pattern from Constants regardless
        // of the user's preferred date format.
        return com.ixlevex.period.calendar.appBase.utils.AppConstants.getFormattedDate(startDate, Constants.SIMPLE_DATE_FORMAT_DDMMMM) + "\n" +
                com.ixlevex.period.calendar.appBase.utils.AppConstants.getFormattedDate(endDate, Constants.SIMPLE_DATE_FORMAT_DDMMMM);
    }
}
