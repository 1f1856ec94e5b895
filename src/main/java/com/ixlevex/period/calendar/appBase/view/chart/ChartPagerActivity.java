/*
 * Hosts a two-page pager of cycle reports and charts, fed by a database read. initMethods starts
 * getData, which loads every period-date row with a computed note flag and derives the cycle start
 * days; onPostExecute then calls fillListData, which turns consecutive starts into cycle rows and
 * averages, then either builds the pager or refreshes pages already created. The same
 * ChartPagerListModel is handed to both fragments and also carries the selected tab. Two native
 * ads are requested in setBinding and kept in static fields that the fragments read when told to
 * redraw their ad slot.
 */
package com.ixlevex.period.calendar.appBase.view.chart;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel;
import com.ixlevex.period.calendar.appBase.models.chart.ChartReportRowModel;
import com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.BackgroundAsync;
import com.ixlevex.period.calendar.appBase.utils.OnAsyncBackground;
import com.ixlevex.period.calendar.appBase.utils.adBackScreenListener;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.databinding.FragmentChartPagerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChartPagerActivity extends BaseActivityBinding {

    private FragmentChartPagerBinding binding;
    private ChartPagerListModel model;
    private FragmentPagerAdapterClass pagerAdapter;
    private Fragment currentFragment = null;
    private ChartDataFragment chartDataFragment = null;
    private ChartReportFragment chartReportFragment = null;
    /**
     * Static so the fragments can read them through the class; each is destroyed when a newer ad
     * replaces it, and both are cleared in onDestroy.
     */
    public static NativeAd nativeDataAd,nativeReportAd;

    AppDataBase db;
    /**
     * Filled in doInBackground and scanned by getDaysBetweenDates to count period days per cycle.
     */
    public List<PeriodDatesEntityModel> periodDateList = new ArrayList<>();
    public ToolbarModel toolbarModel;
    /**
     * Cycle start times in the order fillListData walks them; cycle i ends the day before entry
     * i+1 starts.
     */
    public ArrayList<Long> arrayFistDates = new ArrayList<>();


    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_chart_pager);
        // This model instance is the one later passed to both fragments, so rows added in
        // fillListData reach them through it.
        model = new ChartPagerListModel();
        binding.setModel(model);

        db = AppDataBase.getAppDatabase(ChartPagerActivity.this);
        periodDateList = new ArrayList<>();

        // Both ad loads start before the pager exists, so an ad that arrives first finds the
        // fragment fields still null and only sets the static field.
        refreshDataAd();
        refreshReportAd();
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Reports");
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.txtReport.setOnClickListener(this);
        binding.txtChart.setOnClickListener(this);
        binding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tab texts map to pager pages: report is page 0 and chart is page 1, matching the order
        // in FragmentPagerAdapterClass.getItem.
        switch (v.getId()) {
            case R.id.txtReport:
                scrollToPos(0);
                break;
            case R.id.txtChart:
                scrollToPos(1);
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initMethods() {
        getData();
    }
    private void getData() {
        // The database work sits in doInBackground and fillListData in onPostExecute, so the rows
        // are built only after both lists are loaded.
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {


                // Each row returns dateInMillis, isPeriod and an isNote flag that is 1 when the
                // day has a non-empty note, a non-zero flow, weight, temprature, lochia,
                // ovulation, pregnancy or fertile value, or a matching date in the
                // contraceptivePill, intercourse, moods, symptoms or vaginalDischarge tables, and
                // 0 otherwise.
                periodDateList.addAll(db.periodDateDao().getAllPeriodDates(
                        new SimpleSQLiteQuery("select dateInMillis,isPeriod, \n" +
                                "ifnull(case when (note <> '' or flow <> 0 or weight <> 0 or temprature <> 0 or lochia <> 0 or ovulation <> 0 or pregnancy<>0 or fertile <> 0) \n" +
                                "or periodDateList.dateInMillis in  ( select dateInMillis from contraceptivePill)\n" +
                                "or periodDateList.dateInMillis in  ( select dateInMillis from intercourse)\n" +
                                "or periodDateList.dateInMillis in  ( select dateInMillis from moods)\n" +
                                "or periodDateList.dateInMillis in  ( select dateInMillis from symptoms)\n" +
                                "or periodDateList.dateInMillis in  ( select dateInMillis from vaginalDischarge)\n" +
                                "THEN 1 ELSE 0 END,0) isNote\n" +
                                "from periodDateList\n")));

                // The cycle starts come from AppConstants.getFirstDayOfList over the loaded rows
                // and replace the whole list.
                arrayFistDates = AppConstants.getFirstDayOfList(context, periodDateList);
            }

            @Override
            public void onPostExecute() {
                // false here means the pager is always built fresh after the first load.
                fillListData(false);
            }


        });

    }


    /**
     * With dataUpdated true, pages already created are refreshed in place; that path reads
     * pagerAdapter, so it needs an earlier setupPager.
     */
    public void fillListData(boolean dataUpdated) {

        // The rows start from an empty list on every call, so repeated calls rebuild them rather
        // than append.
        model.setArrayList(new ArrayList<ChartReportRowModel>());

        long startDate = 0;
        long endDate = 0;
        long diffOfDays = 0;

        long sumDiffDays = 0;
        long sumBetweenDays = 0;

        long daysBetweenDates = 0;

        for (int i = 0; i < arrayFistDates.size(); i++) {
            startDate = arrayFistDates.get(i);

            // Every cycle but the last ends at midnight of the day before the next start: with
            // starts on the 1st and the 29th of a month, the first cycle ends on the 28th at
            // 00:00.
            if (i != arrayFistDates.size() - 1) {
                Calendar cycleEnd = Calendar.getInstance();
                cycleEnd.setTimeInMillis(arrayFistDates.get(i + 1));
                cycleEnd.add(Calendar.DATE, -1);
                cycleEnd.set(Calendar.MILLISECOND, 0);
                cycleEnd.set(Calendar.SECOND, 0);
                cycleEnd.set(Calendar.MINUTE, 0);
                cycleEnd.set(Calendar.HOUR_OF_DAY, 0);

                endDate = cycleEnd.getTimeInMillis();
            }else{
                // Last cycle ends after the configured cycle length, but not before today
                startDate = arrayFistDates.get(i);

                Calendar cycleEnd = Calendar.getInstance();
                cycleEnd.setTimeInMillis(startDate);
                // For a cycle length of 28 and a start on the 1st, adding 27 days gives the 28th,
                // so the start day counts as day one.
                cycleEnd.add(Calendar.DATE, AppPref.getCycleLength(context)-1);
                cycleEnd.set(Calendar.MILLISECOND, 0);
                cycleEnd.set(Calendar.SECOND, 0);
                cycleEnd.set(Calendar.MINUTE, 0);
                cycleEnd.set(Calendar.HOUR_OF_DAY, 0);
                endDate = cycleEnd.getTimeInMillis();

                Calendar today = Calendar.getInstance();
                today.set(Calendar.MILLISECOND, 0);
                today.set(Calendar.SECOND, 0);
                today.set(Calendar.MINUTE, 0);
                today.set(Calendar.HOUR_OF_DAY, 0);
                if(endDate < today.getTimeInMillis()) {
                    endDate = today.getTimeInMillis();
                }
            }

            // diffOfDays comes from AppConstants.getDiffDays over the cycle's range;
            // daysBetweenDates counts the recorded period days inside the same range.
            diffOfDays = AppConstants.getDiffDays(startDate, endDate);

            daysBetweenDates = getDaysBetweenDates(startDate, endDate);

            sumDiffDays = sumDiffDays + diffOfDays;
            sumBetweenDays = sumBetweenDays + daysBetweenDates;

            model.getArrayList().add(new ChartReportRowModel(startDate, endDate, diffOfDays, daysBetweenDates));
        }

        long avgCycleDays = 0;
        long avgPeriodDays = 0;

        // Integer division truncates: cycle sums of 57 days over 2 cycles give an average of 28.
        // With no cycle starts the division by zero throws, the catch logs it, and both averages
        // stay 0.
        try {
            avgCycleDays = sumDiffDays / arrayFistDates.size();
            avgPeriodDays = sumBetweenDays / arrayFistDates.size();
        } catch (Exception e) {
            e.printStackTrace();
        }

        model.setAvgCycle(avgCycleDays);
        model.setAvgPeriod(avgPeriodDays);

        // The sort puts the newest cycle first and runs after the averages are taken, so it
        // changes only the display order.
        Collections.sort(model.getArrayList(), new Comparator<ChartReportRowModel>() {
            @Override
            public int compare(ChartReportRowModel o1, ChartReportRowModel o2) {
                int compare = Long.compare(o2.getStartDate(), o1.getStartDate());
                return compare;
            }
        });


        // Existing pages are refreshed only when the adapter has already created fragments;
        // otherwise a new adapter and pager are set up.
        if (dataUpdated) {
            if (pagerAdapter.getFragmentsList().size() > 0) {
                updatPeriodDataGraph();
            } else {
                setupPager();
            }
        } else {
            setupPager();
        }

    }

    /**
     * Counts the rows flagged isPeriod whose date lies between startDate and endDate inclusive,
     * scanning the whole list once per cycle.
     */
    private long getDaysBetweenDates(long startDate, long endDate) {

        long daysCount = 0;
        for (int i = 0; i < periodDateList.size(); i++) {
            if (periodDateList.get(i).getDateInMillis() >= startDate && periodDateList.get(i).getDateInMillis() <= endDate) {
                if (periodDateList.get(i).isPeriod()) {
                    daysCount++;
                }
            }
        }
        return daysCount;
    }

    private void setupPager() {
        pagerAdapter = new FragmentPagerAdapterClass(getSupportFragmentManager(), 2);
        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit keeps the page that is not shown alive, so the update methods can
        // reach both pages without the user swiping.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the model's pager position in step with swipes, the same value scrollToPos
                // sets when a tab is tapped.
                model.setPagerPos(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void scrollToPos(int pos) {
        model.setPagerPos(pos);
        binding.viewPager.setCurrentItem(pos);
    }


    /**
     * Creates the report page at position 0 and the data page at any other position. Each created
     * fragment is stored in the activity fields the ad callbacks use and appended to
     * fragmentsList, which the update methods read as index 0 for the report page and index 1 for
     * the data page.
     */
    private class FragmentPagerAdapterClass extends FragmentPagerAdapter {

        int TabCount;
        ArrayList<Fragment> fragmentsList = new ArrayList<>();

        private FragmentPagerAdapterClass(FragmentManager fm, int tabCount) {
            // Only the page on screen is resumed; the other page stays at a lower lifecycle state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.TabCount = tabCount;
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                chartReportFragment = ChartReportFragment.newInstance(model);
                currentFragment = chartReportFragment;
                fragmentsList.add(chartReportFragment);
                return chartReportFragment;
            }
            chartDataFragment = ChartDataFragment.newInstance(model);
            currentFragment = chartDataFragment;
            fragmentsList.add(chartDataFragment);
            return chartDataFragment;
        }

        public ArrayList<Fragment> getFragmentsList() {
            return fragmentsList;
        }

        @Override
        public int getCount() {
            return TabCount;
        }
    }


    /**
     * Redraws the line chart on the entry at index 1 of fragmentsList when it is the data page; if
     * no fragments were created yet, it builds the pager instead.
     */
    public void updateWeightTempGraph() {
        if (pagerAdapter.getFragmentsList().size() > 0) {
            Fragment mFragment;
            mFragment = pagerAdapter.getFragmentsList().get(1);
            if (mFragment instanceof ChartDataFragment) {
                ((ChartDataFragment) mFragment).setupLineChart();
            }
        } else {
            setupPager();
        }
    }

    /**
     * Called from fillListData after rows are rebuilt: redraws the period chart on the data page
     * and hands the re-sorted rows to the report page's adapter; the instanceof checks skip an
     * entry of the other type.
     */
    public void updatPeriodDataGraph() {

        Fragment mFragment;

        mFragment = pagerAdapter.getFragmentsList().get(1);
        if (mFragment instanceof ChartDataFragment) {
            ((ChartDataFragment) mFragment).setupPeriodChart();
        }

        mFragment = pagerAdapter.getFragmentsList().get(0);
        if (mFragment instanceof ChartReportFragment) {
            ((ChartReportFragment) mFragment).notifyAdapter(model.getArrayList());
        }

    }
    @Override
    public void onBackPressed() {
        // finish runs only when the listener's BackScreen callback fires, so closing waits on
        // MainActivity.BackPressedAd.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                finish();
            }
        });
    }

    /**
     * When ad-free, no request is made and the data page just redraws its slot; otherwise a native
     * ad is loaded and handed over through nativeDataAd.
     */
    public void refreshDataAd() {
        try {
            if (AppPref.getIsAdfree()) {
                if (chartDataFragment != null) {
                    chartDataFragment.setNativeLayout();
                }
            } else {

                AdLoader.Builder builder = new AdLoader.Builder(ChartPagerActivity.this, AdConstants.AD_Native);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                        // An ad that arrives after the activity is destroyed is released at once
                        // instead of being stored in the static field.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // The previous ad is destroyed before it is replaced, so only one data ad
                        // is held at a time.
                        if (nativeDataAd != null) {
                            nativeDataAd.destroy();
                        }
                        nativeDataAd = unifiedNativeAd;
                        if (chartDataFragment != null) {
                            chartDataFragment.setNativeLayout();
                        }
                    }
                });

                // Video ads start muted, and the AdChoices icon is placed in the top right corner.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build();

                builder.withNativeAdOptions(adOptions);


                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure the page is still told to redraw, so its ad slot updates even
                        // without a new ad.
                        if (chartDataFragment != null) {
                            chartDataFragment.setNativeLayout();
                        }
                    }
                }).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as refreshDataAd, but for nativeReportAd and the report page.
     */
    public void refreshReportAd() {
        try {
            if (AppPref.getIsAdfree()) {
                if (chartReportFragment != null) {
                    chartReportFragment.setNativeLayout();
                }
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(ChartPagerActivity.this, AdConstants.AD_Native);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // Destroys the report ad being replaced, so only one is held at a time.
                        if (nativeReportAd != null) {
                            nativeReportAd.destroy();
                        }
                        nativeReportAd = unifiedNativeAd;
                        if (chartReportFragment != null) {
                            chartReportFragment.setNativeLayout();
                        }
                    }
                });

                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build();

                builder.withNativeAdOptions(adOptions);


                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // ChartReportFragment.setNativeLayout hides the shimmer when no report ad
                        // is stored, or shows the one already held.
                        if (chartReportFragment != null) {
                            chartReportFragment.setNativeLayout();
                        }
                    }
                }).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
        }
    }
    @Override
    protected void onDestroy() {
        // The static fields are cleared after this, so no destroyed ad stays referenced.
        if (nativeDataAd != null) {
            nativeDataAd.destroy();
            nativeDataAd = null;
        }
        if (nativeReportAd != null) {
            nativeReportAd.destroy();
            nativeReportAd = null;
        }
        super.onDestroy();

    }
}
