/*
 * Shows the list of cycle rows and a native ad slot as the first page of ChartPagerActivity. The
 * shared ChartPagerListModel arrives through the arguments bundle set in newInstance, is bound to
 * the layout and backs the RecyclerView adapter. The activity later pushes re-sorted rows through
 * notifyAdapter and asks for the ad slot to be drawn through setNativeLayout.
 */
package com.ixlevex.period.calendar.appBase.view.chart;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.adapter.ChartReportAdapter;
import com.ixlevex.period.calendar.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel;
import com.ixlevex.period.calendar.appBase.models.chart.ChartReportRowModel;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.databinding.FragmentChartReportBinding;

import java.util.ArrayList;
import java.util.List;

public class ChartReportFragment extends BaseFragmentRecyclerBinding {

    private static final String ARG_PARAM_MODEL = "ARG_PARAM_MODEL";
    private FragmentChartReportBinding binding;
    private ChartPagerListModel model;

    ChartReportAdapter adapter;

    private AppDataBase db;

    public List<PeriodDatesEntityModel> periodDateList;

    public ChartReportFragment() {

    }
    /**
     * The model goes in as a Parcelable argument so onCreate can read it back, including when the
     * fragment is recreated from its saved arguments.
     */
    public static ChartReportFragment newInstance(ChartPagerListModel model) {
        ChartReportFragment fragment = new ChartReportFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the activity's static report ad. With an ad, it inflates the medium ad layout, fills
     * it through AdConstants.populateMedium and replaces whatever the placeholder held; without
     * one, it only hides the shimmer. It uses binding, so setBinding must have run first.
     */
    public void setNativeLayout() {
        if (ChartPagerActivity.nativeReportAd != null) {
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                AdConstants.populateMedium(ChartPagerActivity.nativeReportAd, adView);
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.flAdPlaceHolder.removeAllViews();
                binding.flAdPlaceHolder.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.shimmerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, model stays null here and setBinding falls back to an empty model.
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_PARAM_MODEL);
        }
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart_report, container, false);
        if (model == null) {
            model = new ChartPagerListModel();
        }

        Log.i("setUse ChartReport", "setUserVisibleHint: visible");
        binding.setModel(model);

        db = AppDataBase.getAppDatabase(context);
        periodDateList = new ArrayList<>();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built on the model's own row list, and row clicks are ignored.
        adapter = new ChartReportAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {

            @Override
            public void onClick(int position, int view_id) {

            }
        });

        binding.recycler.setAdapter(adapter);

    }

    /**
     * Replaces the adapter's rows with the list the activity rebuilt in fillListData.
     */
    public void notifyAdapter(ArrayList<ChartReportRowModel> weightChartList) {
        adapter.setArrayList(weightChartList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {

    }

}
