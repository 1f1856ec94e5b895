/*
 * Shows a list of chart report row models in a RecyclerView, one row_chart_report row each,
 * filling each row through its data binding. A tap on a row is sent to the OnRecyclerItemClick
 * callback with the row's adapter position and the constant 1. setArrayList swaps in a new list
 * and redraws everything.
 */
package com.ixlevex.period.calendar.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.chart.ChartReportRowModel;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.databinding.RowChartReportBinding;

import java.util.ArrayList;

public class ChartReportAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ChartReportRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public ChartReportAdapter(Context context, ArrayList<ChartReportRowModel> drawerArrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = drawerArrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    /**
     * notifyDataSetChanged redraws every row, since no per-item change is known; the list must not
     * be null, because getItemCount reads its size.
     */
    public void setArrayList(ArrayList<ChartReportRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chart_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Applies the new model at once rather than on the next frame, so a recycled row never
            // shows the previous item's values while being measured.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowChartReportBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches a RowChartReportBinding to the inflated row once, so each later bind only
            // swaps the model.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) while the layout is changing; such taps
            // are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}
