/*
 * Shows RecordRowModelParent records, each with its child rows in a horizontal NoteAdapterChild
 * strip in plain, non-selecting mode. The adapter keeps its own list: the constructor and setList
 * copy the given elements into it. Changes to the caller's list therefore show up only after
 * setList, which also redraws every row. Taps on child rows reach the outer callback as (record
 * position, child position).
 */
package com.ixlevex.period.calendar.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.note.RecordRowModelParent;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.databinding.RowRecordParentBinding;

import java.util.ArrayList;

public class RecordParentAdapter extends RecyclerView.Adapter {


    private Context context;
    /**
     * Created at declaration so the constructor can clear it and fill it. addAll copies the
     * element references, not the record objects.
     */
    private ArrayList<RecordRowModelParent> arrayList = new ArrayList<>();
    private OnRecyclerItemClick recyclerItemClick;

    public RecordParentAdapter(Context context, ArrayList<RecordRowModelParent> arrayList, OnRecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList.clear();
        // A null list argument throws a NullPointerException in addAll.
        this.arrayList.addAll(arrayList);
        this.recyclerItemClick = recyclerItemClick;
    }

    /**
     * Returns the internal list itself, not a copy. Edits made through it are not redrawn until a
     * notify call.
     */
    public ArrayList<RecordRowModelParent> getArrayList() {
        if (arrayList == null)arrayList = new ArrayList<>();
        return arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new ListHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_record_parent, parent, false)
        );


    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int positionMain) {

        if (holder instanceof ListHolder) {
            ListHolder viewHolder = (ListHolder) holder;
            viewHolder.binding.setRowModel(arrayList.get(positionMain));
            // Each record's children scroll sideways in one row, and the layout manager is
            // replaced on every bind.
            viewHolder.binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // With isSelection false, the child builds only plain holders. Neither the list
            // category 0 nor the single-selection flag is read on that path.
            NoteAdapterChild adapterChild = new NoteAdapterChild(context, false, false, 0, arrayList.get(positionMain).getArrayList(), new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    // The child's type argument is dropped. Tapping the first child of record 4
                    // calls onClick(4, 0).
                    recyclerItemClick.onClick(positionMain, position);
                }
            });
            viewHolder.binding.recycler.setAdapter(adapterChild);
            viewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void setList(ArrayList<RecordRowModelParent> parentsList) {
        this.arrayList.clear();
        this.arrayList.addAll(parentsList);
        // The whole list is replaced, so the full redraw rebinds every record and rebuilds every
        // nested strip.
        this.notifyDataSetChanged();
    }

    private class ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowRecordParentBinding binding;

        public ListHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Taps on the record row itself do nothing. Only child taps are forwarded.
         */
        @Override
        public void onClick(View v) {
        }
    }
}
