/*
 * Shows a list of filter groups handed in by the caller, lets the user change their selections,
 * and returns the edited list as the activity result. The list arrives in the launching intent
 * under EXTRA_LIST and is copied into the model's list. That same list is given to the recycler
 * adapter and bound to the layout. The toolbar's save icon returns the list as it stands. The
 * reset icon, once confirmed, clears every selection and then returns the list the same way.
 */
package com.ixlevex.period.calendar.appBase.view.record;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.adapter.RecordFilterAdapterParent;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityRecyclerBinding;
import com.ixlevex.period.calendar.appBase.models.note.NoteListModel;
import com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.appBase.utils.OnTwoButtonDialogClick;
import com.ixlevex.period.calendar.databinding.ActivityNoteAddEditBinding;

public class AddEditRecordFilterActivity extends BaseActivityRecyclerBinding {

    /**
     * Key used both to read the incoming list and to write the edited list back into the result
     * intent.
     */
    public static String EXTRA_LIST = "EXTRA_LIST";

    public ToolbarModel toolbarModel;
    private ActivityNoteAddEditBinding binding;
    private AppDataBase db;
    private NoteListModel model;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_add_edit);
        db = AppDataBase.getAppDatabase(this);
        model = new NoteListModel();
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        if (getIntent() != null) {
            // If the extra is absent the model's list stays empty, so the screen shows nothing and
            // saving returns an empty list.
            if (getIntent().hasExtra(EXTRA_LIST)) {
                model.getArrayList().addAll(getIntent().getParcelableArrayListExtra(EXTRA_LIST));
            }
        }
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Filter");
        toolbarModel.setAdd(true);
        toolbarModel.setShare(true);
        binding.includedToolbar.setModel(toolbarModel);
        // The share and add slots are reused: share shows a reset icon and add shows a save icon,
        // which onClick maps to reset and save.
        binding.includedToolbar.imgShare.setImageResource(R.drawable.reset);
        binding.includedToolbar.imgAdd.setImageResource(R.drawable.save);
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built on the model's own list, so the list that openMain returns is the
        // one the rows are drawn from.
        binding.recycler.setAdapter(new RecordFilterAdapterParent(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {

            }
        }));
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.linBack.setOnClickListener(this);
        binding.includedToolbar.imgShare.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void callApi() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linBack:
                onBackPressed();
                break;
            case R.id.imgShare:
                showResetDialog();
                break;
            case R.id.imgAdd:
                openMain();
                break;
        }
    }

    private void showResetDialog() {
        // The message carries HTML tags for a line break and a bold label, so it depends on the
        // dialog rendering markup.
        String message = getString(R.string.reset_msg) + "<br /> <b>Filter</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.yes), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                resetAllSelection();
                // Redraws the rows from the cleared model before the result is sent and the screen
                // closes.
                binding.recycler.getAdapter().notifyDataSetChanged();
                openMain();
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Walks each group and each item within it, setting selected to false; empty groups or an
     * empty outer list simply skip their loops.
     */
    private void resetAllSelection() {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                model.getArrayList().get(i).getArrayList().get(j).setSelected(false);
            }
        }
    }

    /**
     * Reuses the launching intent and overwrites its EXTRA_LIST with the current list, so the
     * caller gets back the same groups with their current selection states.
     */
    private void openMain() {
        Intent i = getIntent();
        i.putParcelableArrayListExtra(EXTRA_LIST, model.getArrayList());
        setResult(Activity.RESULT_OK, i);
        finish();
    }
}
