/*
 * Observable, parcelable holder for one chart page: a pager position, a list of report rows, two
 * averages, and a flag that defaults to true. The setters of the bindable fields call notifyChange
 * so bound views refresh, but the list setter does not notify. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them, and rows are rebuilt through
 * ChartReportRowModel.CREATOR.
 */
package com.ixlevex.period.calendar.appBase.models.chart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class ChartPagerListModel extends BaseObservable implements Parcelable {

    private int pagerPos;
    private ArrayList<ChartReportRowModel> arrayList;
    private long avgCycle;
    private long avgPeriod;
    private boolean isWeightChart = true;

    public ChartPagerListModel() {
    }

    @Bindable
    public int getPagerPos() {
        return pagerPos;
    }

    public void setPagerPos(int pagerPos) {
        this.pagerPos = pagerPos;
        notifyChange();
    }


    /**
     * Lazily creates an empty list on the first call, so callers get a non-null list even when
     * nothing was set or the parcel carried a null list.
     */
    public ArrayList<ChartReportRowModel> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    /**
     * Stores the reference as given and skips notifyChange, so bound views are not told about a
     * new list.
     */
    public void setArrayList(ArrayList<ChartReportRowModel> arrayList) {
        this.arrayList = arrayList;
    }

    @Bindable
    public long getAvgCycle() {
        return avgCycle;
    }

    public void setAvgCycle(long avgCycle) {
        this.avgCycle = avgCycle;
        notifyChange();
    }

    @Bindable
    public long getAvgPeriod() {
        return avgPeriod;
    }

    public void setAvgPeriod(long avgPeriod) {
        this.avgPeriod = avgPeriod;
        notifyChange();
    }

    @Bindable
    public boolean isWeightChart() {
        return isWeightChart;
    }

    public void setWeightChart(boolean weightChart) {
        isWeightChart = weightChart;
        notifyChange();
    }

    public String getAvgCycleFormatted() {

        // Example: an average of 28 yields "28 Days"; the unit text is fixed and has no singular
        // form.
        return getAvgCycle() + " Days";
    }

    public String getAvgPeriodFormatted() {

        return getAvgPeriod() + " Days";
    }

    public static final Creator<ChartPagerListModel> CREATOR = new Creator<ChartPagerListModel>() {
        @Override
        public ChartPagerListModel createFromParcel(Parcel in) {
            return new ChartPagerListModel(in);
        }

        @Override
        public ChartPagerListModel[] newArray(int size) {
            return new ChartPagerListModel[size];
        }
    };

    protected ChartPagerListModel(Parcel in) {
        pagerPos = in.readInt();
        arrayList = in.createTypedArrayList(ChartReportRowModel.CREATOR);
        avgCycle = in.readLong();
        avgPeriod = in.readLong();
        // The boolean travels as a byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        isWeightChart = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pagerPos);
        dest.writeTypedList(arrayList);
        dest.writeLong(avgCycle);
        dest.writeLong(avgPeriod);
        dest.writeByte((byte) (isWeightChart ? 1 : 0));
    }
}
