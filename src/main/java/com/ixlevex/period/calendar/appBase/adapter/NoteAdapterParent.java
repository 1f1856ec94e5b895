/*
 * Shows a list of NoteRowModelParent sections, where each section's view type comes from its
 * model. VIEW_TYPE_LIST sections get a header and a nested RecyclerView backed by a
 * NoteAdapterChild over that section's child list. Every other section type becomes a notes row.
 * isHorizontal switches between two forms: a 4-column white grid in which children can be
 * selected, and a horizontal strip with plain child rows and the header hidden. Taps on child rows
 * reach the outer callback as the pair (section position, child position).
 */
package com.ixlevex.period.calendar.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelParent;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.databinding.RowEmptyBinding;
import com.ixlevex.period.calendar.databinding.RowNoteNotesParentNormalBinding;
import com.ixlevex.period.calendar.databinding.RowNoteNotesParentSelectionBinding;
import com.ixlevex.period.calendar.databinding.RowNoteParentBinding;

import java.util.ArrayList;

public class NoteAdapterParent extends RecyclerView.Adapter {

    private Context context;
    /**
     * The child adapter's selection flag is the inverse of this field, so only the vertical form
     * allows selection.
     */
    private boolean isHorizontal;
    private ArrayList<NoteRowModelParent> arrayList;

    private OnRecyclerItemClick recyclerItemClick;

    public NoteAdapterParent(Context context, boolean isHorizontal, ArrayList<NoteRowModelParent> arrayList, OnRecyclerItemClick recyclerItemClick){
        this.context = context;
        this.isHorizontal = isHorizontal;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // onCreateViewHolder receives viewType from getItemViewType, which is the section model's
        // own view type.
        if(viewType == Constants.VIEW_TYPE_LIST) {
            return new ListHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_note_parent, parent, false)
            );
        } else if(!isHorizontal){
            return new NoteHolderSelection(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_note_notes_parent_selection, parent, false)
            );
        }else{
            // In horizontal mode the layout depends on the notes of the element at index 1, not on
            // the position being created, so the list needs at least two entries here. A null or
            // zero-length notes value gives the empty row.
            if(arrayList.get(1).getNotes()!=null&&arrayList.get(1).getNotes().length()>0){
                return new NoteHolderNormal(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_note_notes_parent_normal, parent, false)
                );
            }else{
                return new NoteHolderEmpty(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_empty, parent, false)
                );
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int positionMain) {

        if(holder instanceof ListHolder){
            ListHolder viewHolder = (ListHolder) holder;
            viewHolder.binding.setRowModel(arrayList.get(positionMain));
            if(!isHorizontal){
                viewHolder.binding.recycler.setBackgroundColor(context.getResources().getColor(R.color.white));
                // The layout manager and child adapter are rebuilt on every bind. A recycled
                // holder therefore never keeps the grid or the list of a previous section.
                viewHolder.binding.recycler.setLayoutManager(new GridLayoutManager(context, 4));
            }else{
                viewHolder.binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // The horizontal form hides the section header and shows only the strip.
                viewHolder.binding.linHeader.setVisibility(View.GONE);
            }
            // The child list is passed by reference, so selections toggled inside NoteAdapterChild
            // are written into this section's model.
            NoteAdapterChild adapterChild = new NoteAdapterChild(context, !isHorizontal, arrayList.get(positionMain).isSingleSelection(), arrayList.get(positionMain).getViewTypeList(), arrayList.get(positionMain).getArrayList(), new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    // The child's type argument is dropped. Example: tapping the third child of
                    // the second section calls onClick(1, 2). positionMain is fixed at bind time.
                    recyclerItemClick.onClick(positionMain, position);
                }
            });
            viewHolder.binding.recycler.setAdapter(adapterChild);
            viewHolder.binding.executePendingBindings();
        }else if(holder instanceof NoteHolderSelection){
            NoteHolderSelection viewHolder = (NoteHolderSelection) holder;
            viewHolder.binding.setRowModel(arrayList.get(positionMain));
            viewHolder.binding.executePendingBindings();
        }else if(holder instanceof NoteHolderNormal){
            NoteHolderNormal viewHolder = (NoteHolderNormal) holder;
            viewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A section whose type is not VIEW_TYPE_LIST is created as a notes holder, and which one
        // depends on isHorizontal.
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
         * Taps on the list row itself do nothing. Only taps on its child rows reach the callback.
         */
        @Override
        public void onClick(View v) {
        }
    }

    private class NoteHolderSelection extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RowNoteNotesParentSelectionBinding binding;

        public NoteHolderSelection(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The second argument is always 1 here, in the slot where list sections pass a child
            // position.
            recyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }

    private class NoteHolderNormal extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RowNoteNotesParentNormalBinding binding;

        public NoteHolderNormal(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * A tap on the filled horizontal notes row does nothing.
         */
        @Override
        public void onClick(View v) {

        }
    }

    private class NoteHolderEmpty extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RowEmptyBinding binding;

        public NoteHolderEmpty(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
