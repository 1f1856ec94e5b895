/*
 * Shows a list of NoteRowModelChild rows in one of two layouts, picked once per adapter by the
 * isSelection flag: a selection layout with a category background, or a plain layout. In selection
 * mode a tap changes the rows' selected flags directly on the list passed in, so the caller's
 * model objects carry the selection. Single-selection mode and an intercourse-specific rule decide
 * which other rows get cleared. Every tap on a row that still has a position is then forwarded to
 * the OnRecyclerItemClick callback with the row position and that row's own view type.
 */
package com.ixlevex.period.calendar.appBase.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelChild;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.databinding.RowNoteChildNormalBinding;
import com.ixlevex.period.calendar.databinding.RowNoteChildSelectionBinding;

import java.util.ArrayList;

public class NoteAdapterChild extends RecyclerView.Adapter {

    private Context context;
    /**
     * When true, a tap in selection mode clears every other row before toggling the tapped one, so
     * at most one row stays selected.
     */
    private boolean isSingleSelection;
    private ArrayList<NoteRowModelChild> arrayList;

    private OnRecyclerItemClick recyclerItemClick;
    /**
     * Picks the layout for every holder, because onCreateViewHolder ignores its viewType argument.
     */
    private boolean isSelection;
    /**
     * List category. It picks the background drawable and the click rules, but only for
     * selection-layout rows.
     */
    private int viewTypeList;

    public NoteAdapterChild(Context context, boolean isSelection, boolean isSingleSelection, int viewTypeList, ArrayList<NoteRowModelChild> arrayList, OnRecyclerItemClick recyclerItemClick){
        this.context = context;
        this.isSingleSelection = isSingleSelection;
        this.isSelection = isSelection;
        this.arrayList = arrayList;
        // The list must not be null: calling size() on null throws a NullPointerException here,
        // before any row is shown.
        Log.i("NoteAdapterChild", "NoteAdapterChild: "+arrayList.size());
        this.recyclerItemClick = recyclerItemClick;
        this.viewTypeList = viewTypeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // All holders from one adapter share one layout, so switching modes needs a new adapter,
        // not a flag change.
        if(isSelection)return new RowHolderSelection(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_note_child_selection, parent, false)
        );
        else return new RowHolderNormal(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_note_child_normal, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // Only Resources.NotFoundException is caught, such as a missing drawable id. If the
        // drawable lookup fails, setRowModel is skipped and a recycled holder keeps its previous
        // row's data. Other exceptions, such as an out-of-range position, still propagate.
        try {

            if(holder instanceof RowHolderSelection){
                ((RowHolderSelection) holder).binding.linMain.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                ((RowHolderSelection) holder).binding.imgBg.setBackground(context.getResources().getDrawable(getTypeBgColor()));
                ((RowHolderSelection) holder).binding.setRowModel(arrayList.get(position));
                ((RowHolderSelection) holder).binding.executePendingBindings();
            }else if(holder instanceof RowHolderNormal){
                ((RowHolderNormal) holder).binding.setRowModel(arrayList.get(position));
                ((RowHolderNormal) holder).binding.executePendingBindings();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a drawable resource id, not a color. Any viewTypeList value without a case falls
     * back to lochia_bg.
     */
    private int getTypeBgColor() {
        int colorSelector = R.drawable.lochia_bg;
        switch (viewTypeList) {
            case Constants.VIEW_TYPE_NOTE_LIFE_STYLE:
                colorSelector = R.drawable.life_style_bg;
                break;

            case Constants.VIEW_TYPE_NOTE_FLOW:
                colorSelector = R.drawable.flow_bg;
                break;


            case Constants.VIEW_TYPE_NOTE_INTERCOURSE:
                colorSelector = R.drawable.intercourse_bg;
                break;

            case Constants.VIEW_TYPE_NOTE_SYMPTOMS:
                colorSelector = R.drawable.symptom_bg;
                break;


            case Constants.VIEW_TYPE_NOTE_MOODS:
                colorSelector = R.drawable.moods_bg;
                break;

            case Constants.VIEW_TYPE_NOTE_VAGINAL_DISCHARGE:
                colorSelector = R.drawable.vaginal_discharge_bg;
                break;

            case Constants.VIEW_TYPE_NOTE_OVULATION:
                colorSelector = R.drawable.ovulation_bg;
                break;

            case Constants.VIEW_TYPE_NOTE_PREGNANCY:
                colorSelector = R.drawable.pregnancy_bg;
                break;

            case Constants.VIEW_TYPE_NOTE_FERTILE:
                colorSelector = R.drawable.fertile_bg;
                break;

            case Constants.VIEW_TYPE_NOTE_CONTRACEPTIVE_MEDICINE:
                colorSelector = R.drawable.medicine_bg;
                break;
        }
        return colorSelector;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Only swaps the reference. Nothing is redrawn until a notify method is called on this
     * adapter.
     */
    public void setList(ArrayList<NoteRowModelChild> arrayList){
        this.arrayList = arrayList;
    }

    /**
     * Holder for the selection layout. Its tap handler changes selection state before forwarding
     * the click.
     */
    private class RowHolderSelection extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RowNoteChildSelectionBinding binding;

        public RowHolderSelection(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is no longer tied to an adapter position. Returning early
            // avoids calling arrayList.get with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Clicks in the selection layout toggle selection unless the list type is 1. The
            // parent callback below is sent in every case where the row has a position.
            if (isSelection && viewTypeList != Constants.VIEW_TYPE_NOTE_LIFE_STYLE) {
                if (isSingleSelection) {
                    // Clearing the others first and then toggling keeps at most one row selected.
                    // Example: rows [A selected, B], tap B: A is cleared and B becomes selected.
                    // Tapping an already selected row deselects it and leaves none selected.
                    selectionAll(false, getAdapterPosition());
                    arrayList.get(getAdapterPosition()).setSelected(!arrayList.get(getAdapterPosition()).isSelected());
                } else {
                    arrayList.get(getAdapterPosition()).setSelected(!arrayList.get(getAdapterPosition()).isSelected());
                    // For intercourse, selecting the row with index value 1 clears all the others.
                    // Any other toggle clears row 0, so the two are never selected together.
                    if (viewTypeList == Constants.VIEW_TYPE_NOTE_INTERCOURSE) {
                        // Example: tapping the row whose index value is 1 when it was unselected
                        // makes it selected, and every other row is cleared. Tapping it again
                        // deselects it and takes the else branch, which clears row 0.
                        if (arrayList.get(getAdapterPosition()).getIndexValue() == 1 && arrayList.get(getAdapterPosition()).isSelected()) {
                            selectionAll(false, getAdapterPosition());
                        } else {
                            arrayList.get(0).setSelected(false);
                        }
                    }
                }
            }
            // The type passed on is the tapped row's view type, not viewTypeList.
            recyclerItemClick.onClick(getAdapterPosition(), arrayList.get(getAdapterPosition()).getViewType());
        }
    }

    /**
     * Holder for the plain layout. A tap only forwards the position and never changes selection.
     */
    private class RowHolderNormal extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RowNoteChildNormalBinding binding;

        public RowHolderNormal(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            recyclerItemClick.onClick(getAdapterPosition(), arrayList.get(getAdapterPosition()).getViewType());
        }
    }

    /**
     * Sets the selected flag of every row to isSelect.
     */
    private void selectionAll(boolean isSelect){
        for(int i =0;i<arrayList.size(); i++){
            arrayList.get(i).setSelected(isSelect);
        }
    }

    /**
     * Skips only the row at notSelectPos. If notSelectPos is out of range, every row is changed.
     */
    private void selectionAll(boolean isSelect, int notSelectPos){
        for(int i =0;i<arrayList.size(); i++){
            if(i!=notSelectPos)arrayList.get(i).setSelected(isSelect);
        }
    }
}
