/*
 * Shows each RestoreRowModel of the list handed to the constructor as one row_restore row with its
 * title, modified date and size, and turns taps into OnRecyclerItemClick calls that carry the
 * row's adapter position. The adapter keeps that same list object, so a caller that changes the
 * list in place must then notify the adapter before the rows redraw.
 */
package com.ixlevex.period.calendar.backupRestore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Rows of the restore lists: a tap on the row reports type 1 (restore), a tap on delete type 2.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.RowHolder> {
    private Context context;
    private ArrayList<RestoreRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // passed only so the row gets its layout params.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_restore, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        RestoreRowModel row = arrayList.get(position);
        holder.txtTitle.setText(row.getTitle());
        holder.txtDate.setText(row.getDateModified());
        holder.txtSize.setText(row.getSize());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class RowHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtDate, txtSize;

        RowHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtSize = itemView.findViewById(R.id.txtSize);
            // Listeners are set once per holder, not on each bind, so the position is read when
            // the tap happens; getAdapterPosition returns NO_POSITION while the row is being
            // removed or its position is not yet known, and such taps are dropped.
            itemView.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) onRecyclerItemClick.onClick(getAdapterPosition(), 1);
            });
            itemView.findViewById(R.id.txtDelete).setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) onRecyclerItemClick.onClick(getAdapterPosition(), 2);
            });
        }
    }
}
