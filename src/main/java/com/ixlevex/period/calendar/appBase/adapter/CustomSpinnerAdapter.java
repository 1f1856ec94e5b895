package com.ixlevex.period.calendar.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel;
import com.ixlevex.period.calendar.databinding.RowCustomSpinnerItemActionbarBinding;
import com.ixlevex.period.calendar.databinding.RowCustomSpinnerItemBinding;
import com.ixlevex.period.calendar.databinding.RowCustomSpinnerItemOpenBinding;
import com.ixlevex.period.calendar.databinding.RowCustomSpinnerItemOpenValueBinding;

import java.util.ArrayList;

/**
 * Feeds SpinnerRowModel items to a spinner through data binding, picking one of four row layouts
 * from two flags set at construction. isActionBarStyle chooses the layout of the closed spinner
 * view, while isValueOnly chooses the drop-down layout; when isValueOnly is false, action-bar
 * style also hides the value text there. Every call inflates a new row and ignores convertView, so
 * no view is reused.
 */
public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private final Context context;
    private ArrayList<SpinnerRowModel> list;
    private boolean isValueOnly, isActionBarStyle;

    public CustomSpinnerAdapter(Context context, ArrayList<SpinnerRowModel> list, boolean isValueFirst, boolean isActionBarStyle) {
        this.context = context;
        this.list = list;
        // The isValueFirst argument is stored as isValueOnly; true selects the value-only
        // drop-down layout.
        this.isValueOnly = isValueFirst;
        this.isActionBarStyle = isActionBarStyle;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so they change if the list is reordered.
        return i;
    }


    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Example: isValueOnly false with isActionBarStyle true gives row_custom_spinner_item_open
        // rows with txtValue gone; isValueOnly true gives row_custom_spinner_item_open_value
        // whatever the style.
        if (!isValueOnly) {
            RowCustomSpinnerItemOpenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.row_custom_spinner_item_open, parent, false);
            if (isActionBarStyle)
                binding.txtValue.setVisibility(View.GONE);
            binding.setRowModel(list.get(position));
            // Forces the model into the views before the row is returned, since the spinner may
            // measure it straight away.
            binding.executePendingBindings();
            return binding.getRoot();
        } else {
            RowCustomSpinnerItemOpenValueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.row_custom_spinner_item_open_value, parent, false);
            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Closed view: the action-bar layout when isActionBarStyle is true, otherwise the plain
        // item layout.
        if (!isActionBarStyle) {
            RowCustomSpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.row_custom_spinner_item, parent, false);
            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        } else {
            RowCustomSpinnerItemActionbarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.row_custom_spinner_item_actionbar, parent, false);
            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }
    }
}
