/*
 * Shows backups stored on the drive and lets the user sort, delete or restore them. fillData asks
 * BackupRestore.driveBackupList for rows, and its getList callback appends them to the model's
 * list. That is the same list instance the adapter gets in setRecycler, so notifyAdapter only has
 * to refresh visibility and redraw. A row click of type 2 starts a confirm-then-delete path
 * through deleteFromDrive, and any other type opens the restore dialog. A returned sign-in result
 * also fills the list, and onBackPressed hands a restore success back to the caller.
 */
package com.ixlevex.period.calendar.backupRestore;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityRecyclerBinding;
import com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.appBase.utils.OnTwoButtonDialogClick;
import com.ixlevex.period.calendar.databinding.ActivityRestoreListBinding;
import com.ixlevex.period.calendar.forum.utill.SignIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RestoreDriveListActivity extends BaseActivityRecyclerBinding {

    private ActivityRestoreListBinding binding;
    private ToolbarModel toolbarModel;
    private RestoreListModel model;
    private boolean isDesc;
    private boolean isResultOK;

    private BackupRestoreProgress progressDialog;
    private BackupRestore backupRestore;
    /**
     * Set once any restore succeeds and read by onBackPressed to return RESULT_OK.
     */
    boolean backupScuccess = false;



    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        model = new RestoreListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drive_backups));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgAdd:
                // Each tap flips the order and re-sorts the list in place.
                isDesc = !isDesc;
                shortList();
                break;
        }
    }

    @Override
    protected void initMethods() {
        binding.txtPath.setVisibility(View.GONE);
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {
        getDriveBackupList();
    }

    private void getDriveBackupList() {

        // The shared progress dialog is handed to the drive call. onSuccess is ignored here, so
        // only rows delivered through getList change the screen.
        backupRestore.driveBackupList(progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean b) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> asList) {
                // Appends rather than replaces, so rows delivered later through handleSignIn are
                // added to those already shown.
                model.getArrayList().addAll(asList);
                notifyAdapter();
            }
        });
    }

    private void shortList() {
        binding.includedToolbar.imgAdd.setImageResource(isDesc ? R.drawable.sort_down : R.drawable.sort_up);
        // When isDesc is true the comparator sorts by ascending timestamp, oldest first, and when
        // false newest first. For timestamps 100, 300 and 200, true gives 100, 200, 300 and false
        // gives 300, 200, 100; the icon above switches to match.
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel lhs, RestoreRowModel rhs) {
                if (isDesc)
                    return Long.compare(lhs.getTimestamp(), rhs.getTimestamp());
                else
                    return Long.compare(rhs.getTimestamp(), lhs.getTimestamp());
            }
        });
        notifyAdapter();
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds the model's list itself, so addAll, sort and remove on that list are
        // what it displays. Click type 2 means delete, and every other type means restore.
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                if (type == 2) {
                    deleteItem(position);
                } else {
                    restoreItem(position);
                }
            }
        }));
    }

    private void notifyAdapter() {
        // Visibility is set first so that an emptied list swaps to the no-data panel. The null
        // check covers calls made while no adapter is attached.
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);

    }


    public void deleteItem(int position) {

        String description = getString(R.string.delete_msg) + "<br /> <b>This Backup</b> <br />";
        // Only onOk deletes; cancelling leaves the list unchanged.
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), description, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() { //DO, CANCEL
            @Override
            public void onOk() {
                deleteFile(position);
            }

            @Override
            public void onCancel() {
            }
        });

    }

    private void deleteFile(int pos) {
        // pos is the position captured when the row was clicked, and the path stored at that
        // position names the drive file to remove.
        backupRestore.deleteFromDrive(progressDialog, model.getArrayList().get(pos).getPath(), new OnBackupRestore() {
            @Override
            public void onSuccess(boolean b) {
                if (b) {
                    // The row leaves the shared list before notifyItemRemoved so the adapter sees
                    // the new size. notifyAdapter then refreshes visibility, for example showing
                    // the no-data panel after the last row goes.
                    model.getArrayList().remove(pos);
                    binding.recycler.getAdapter().notifyItemRemoved(pos);
                    AppConstants.toastShort(context, "File delete");
                    notifyAdapter();
                } else {
                    AppConstants.toastShort(context, "Unable to delete");
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {

            }
        });
    }

    public void restoreItem(final int position) {
        String message = "<b>" + getString(R.string.restore_msg) + "</b>";
        // onOk restores with isMerge false and onCancel restores with isMerge true, so both
        // callbacks of this dialog restore the row at position.
        AppConstants.showRestoreDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.restore), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                isResultOK = true;
                restoreData(model.getArrayList().get(position).getPath(), false);
            }

            @Override
            public void onCancel() {
                isResultOK = true;
                restoreData(model.getArrayList().get(position).getPath(), true);

            }
        });

    }

    private void restoreData(String path, boolean isMerge) {
        // The first flag is false here, while the local list activity passes true. The outcome
        // arrives in onSuccess, which shows a toast and records success for onBackPressed.
        backupRestore.backupRestore(progressDialog, false, false, path, isMerge, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean b) {
                if (b) {
                    backupScuccess = true;
                    AppConstants.toastShort(context, context.getString(R.string.import_successfully));
                } else {
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for SignIn.REQUEST_CODE_SIGN_IN is handled; other results get
        // only the super call.
        if (resultCode == RESULT_OK && requestCode == SignIn.REQUEST_CODE_SIGN_IN) {

            handleSignIn(data);


        }
    }

    private void handleSignIn(Intent data) {
        // Passes both flags true and no path. Rows arriving in getList are appended just like
        // those from driveBackupList.
        backupRestore.handleSignInResult(data, true, true, null, progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean b) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
                model.getArrayList().addAll(arrayList);
                notifyAdapter();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Without a successful restore no result is set, so the caller gets the platform default
        // RESULT_CANCELED. Otherwise the launching intent goes back with the backupScuccess extra
        // set to true.
        if (backupScuccess) {
            Intent i = getIntent();
            i.putExtra("backupScuccess", backupScuccess);
            setResult(RESULT_OK, i);
        }
        finish();
    }
}
