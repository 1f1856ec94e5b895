/*
 * Lists drawer row models as row_dashboard_item rows in a RecyclerView and reports taps to an
 * OnRecyclerItemClick with the row's adapter position and the constant 1. The list is fixed at
 * construction and there is no setter, so a caller that edits the shared list must notify the
 * adapter itself.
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
import com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.databinding.RowDashboardItemBinding;

import java.util.ArrayList;

public class DashboardAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<DrawerRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public DashboardAdapter(Context context, ArrayList<DrawerRowModel> drawerArrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = drawerArrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            // executePendingBindings applies the model now, so a recycled row shows the new item
            // before layout.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so the list passed in must not be null.
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDashboardItemBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // linMain gets the same listener as the row, so taps on it reach the callback too;
            // either view reports the same position and 1.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position may be NO_POSITION during layout changes; such taps are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}
