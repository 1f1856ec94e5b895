/*
 * Shows NoteRowModelParent sections, each as a header over a 4-column white grid of
 * NoteAdapterChild rows in selection mode. getItemViewType returns the model's view type, but
 * onCreateViewHolder ignores it, so every section uses the same list layout. Taps on child rows go
 * to the outer callback as (section position, child position). The child lists are passed by
 * reference, so the selections made here are stored in the section models.
 */
package com.ixlevex.period.calendar.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelParent;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.databinding.RowNoteParentBinding;

import java.util.ArrayList;

public class RecordFilterAdapterParent extends RecyclerView.Adapter {

    private Context context;

    private ArrayList<NoteRowModelParent> arrayList;

    private OnRecyclerItemClick recyclerItemClick;

    public RecordFilterAdapterParent(Context context, ArrayList<NoteRowModelParent> arrayList, OnRecyclerItemClick recyclerItemClick){
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every section gets the list layout, whatever viewType is passed in.
        return new ListHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_note_parent, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int positionMain) {

        if(holder instanceof ListHolder){
            ListHolder viewHolder = (ListHolder) holder;
            viewHolder.binding.setRowModel(arrayList.get(positionMain));
                viewHolder.binding.recycler.setBackgroundColor(context.getResources().getColor(R.color.white));
                // A new 4-column grid manager on each bind replaces the one a recycled holder had
                // before.
                viewHolder.binding.recycler.setLayoutManager(new GridLayoutManager(context, 4));


            // true turns on the child's selection layout. Single selection and list category come
            // from each section's model.
            NoteAdapterChild adapterChild = new NoteAdapterChild(context, true, arrayList.get(positionMain).isSingleSelection(), arrayList.get(positionMain).getViewTypeList(), arrayList.get(positionMain).getArrayList(), new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    // Only positions are forwarded: the child's type is dropped, and positionMain
                    // is the section position captured at bind time.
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

    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).getViewType();
    }

    private class ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RowNoteParentBinding binding;

        public ListHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Taps on the section row itself do nothing. Only child taps are forwarded.
         */
        @Override
        public void onClick(View v) {

        }
    }
}
