/*
 * Fills a RecyclerView with drawer row models, one row_drawer_item row each, binding each model
 * through RowDrawerItemBinding. Taps on the row or its linMain view go to the OnRecyclerItemClick
 * callback with the adapter position and the constant 1. The list comes only from the constructor.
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
import com.ixlevex.period.calendar.databinding.RowDrawerItemBinding;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<DrawerRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> drawerArrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = drawerArrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Applies the model immediately so a recycled row never keeps the previous item's
            // values.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDrawerItemBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            // Binds once per holder; onBindViewHolder then only replaces the model.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // While items move, getAdapterPosition can be NO_POSITION (-1); such a tap is dropped
            // instead of reaching the callback with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Which view was tapped is not passed on; the second argument is always 1.
            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}
