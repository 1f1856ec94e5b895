/*
 * Lists zip backups found in the app's local backup folder and lets the user sort, delete or
 * restore them. fillData first checks storage access. Above Android Q it lists straight away;
 * otherwise it needs read and write external storage, asks for both through EasyPermissions when
 * they are missing, and a grant for REQUEST_PERM_FILE comes back through onPermissionsGranted to
 * fillList. fillList scans the folder in the background, then appends and sorts the rows when it
 * completes. Deleting removes the file from disk directly, restoring hands the path to
 * BackupRestore, and onBackPressed reports a successful restore to the caller.
 */
package com.ixlevex.period.calendar.backupRestore;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityRecyclerBinding;
import com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.BackgroundAsync;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.utils.OnAsyncBackground;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.appBase.utils.OnTwoButtonDialogClick;
import com.ixlevex.period.calendar.databinding.ActivityRestoreListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RestoreListActivity extends BaseActivityRecyclerBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private ActivityRestoreListBinding binding;
    private ToolbarModel toolbarModel;
    private RestoreListModel model;
    private boolean isDesc;
    private BackupRestore backupRestore;
    /**
     * Set once any restore succeeds and read by onBackPressed to return RESULT_OK.
     */
    boolean backupScuccess = false;


    private BackupRestoreProgress progressDialog;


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
        toolbarModel.setTitle(getString(R.string.local_backups));
        toolbarModel.setAdd(true);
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

    }

    @Override
    protected void callApi() {


    }

    @Override
    protected void fillData() {
        checkPermAndFill();
    }

    private void checkPermAndFill() {
        // An SDK above Q means API 30 or later, where this path lists files without any storage
        // permission check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            fillList();
        } else if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fillList();
        } else {
            // EasyPermissions shows the rationale string when needed, and the user's answer comes
            // back through onRequestPermissionsResult.
            requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void fillList() {
        final ArrayList<RestoreRowModel> loaded = new ArrayList<>();
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                try {

                    // listFiles returns null when the folder is missing or is not a directory,
                    // which leaves the list empty and, after shortList, shows the no-data panel.
                    File[] files = new File(AppConstants.getLocalFileDir()).listFiles();

                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            // The extension check ignores case and looks only at the last suffix:
                            // Backup.ZIP is listed, data.zip.bak is not.
                            if (FilenameUtils.getExtension(files[i].getName()).equalsIgnoreCase("zip")) {
                                RestoreRowModel item = new RestoreRowModel();
                                item.setTitle(files[i].getName());
                                item.setPath(files[i].getAbsolutePath());
                                item.setDateModified(AppConstants.getFormattedDate(files[i].lastModified(), Constants.FILE_DATE_FORMAT));
                                // Integer division truncates, so 1536 bytes shows as 1KB and any
                                // file under 1024 bytes as 0KB.
                                item.setSize((files[i].length() / 1024) + "KB");
                                // The raw lastModified value is kept as the sort key; the
                                // formatted date is only for display.
                                item.setTimestamp(files[i].lastModified());
                                // Rows are gathered in a local list here; the shared list and
                                // the adapter are only updated later, in onPostExecute.
                                loaded.add(item);
                            }
                        }
                    }

                } catch (Exception e) {
                    // An exception ends the scan, but rows already in loaded stay there for
                    // onPostExecute.
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                model.getArrayList().addAll(loaded);
                // Sorting right after the append applies the current isDesc order and also
                // refreshes the adapter and the empty-state panels.
                shortList();
            }
        });
    }

    private void shortList() {
        binding.includedToolbar.imgAdd.setImageResource(isDesc ? R.drawable.sort_down : R.drawable.sort_up);
        // When isDesc is true this sorts by ascending timestamp, oldest first, and when false
        // newest first. For timestamps 100, 300 and 200, true gives 100, 200, 300.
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
        // The adapter holds the model's list itself, so changes to that list are what it shows.
        // Click type 2 deletes, and any other type restores.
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
        setViewVisibility();
        // Visibility is set first so that an emptied list swaps to the no-data panel. The null
        // check covers calls made while no adapter is attached.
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
        // The file is located from the absolute path stored on the clicked row.
        File file = new File(model.getArrayList().get(pos).getPath());
        try {
            // If the file is already gone from disk, nothing changes: the row stays and no toast
            // appears.
            if (file.exists()) {
                if (file.delete()) {

                    // The row leaves the shared list before notifyItemRemoved so the adapter sees
                    // the new size. notifyAdapter then updates the empty-state panels.
                    model.getArrayList().remove(pos);
                    binding.recycler.getAdapter().notifyItemRemoved(pos);
                    AppConstants.toastShort(context, "File delete");
                    notifyAdapter();
                } else {
                    AppConstants.toastShort(context, "Unable to delete");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void restoreItem(final int position) {
        String message = "<b>" + getString(R.string.restore_msg) + "</b>";
        // onOk restores with isMerge false and onCancel with isMerge true, so both callbacks
        // restore the row at position.
        AppConstants.showRestoreDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.restore), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                restoreData(model.getArrayList().get(position).getPath(), false);
            }

            @Override
            public void onCancel() {
                restoreData(model.getArrayList().get(position).getPath(), true);
            }
        });

    }

    private void restoreData(String path, boolean isMerge) {
        // The first flag is true here, while the drive list passes false. A success is recorded
        // for onBackPressed.
        backupRestore.backupRestore(progressDialog, true, false, path, isMerge, new OnBackupRestore() {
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

    private boolean isHasPermissions(Context context, String... permission) {
        // True only when every listed permission is already granted.
        return EasyPermissions.hasPermissions(context, permission);
    }

    private void requestPermissions(Context context, String string, int permissionId, String... permission) {
        // The cast needs an Activity; the one caller passes this.
        EasyPermissions.requestPermissions((Activity) context, string, permissionId, permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions route the answer to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only REQUEST_PERM_FILE triggers a fill; other request codes are ignored.
        switch (requestCode) {
            case Constants.REQUEST_PERM_FILE:
                fillList();
                break;
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app settings screen. An ordinary denial leaves the
        // list empty.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onBackPressed() {
        // Without a successful restore no result is set, so the caller gets the platform default
        // RESULT_CANCELED.
        if (backupScuccess) {
            Intent i = getIntent();
            i.putExtra("backupScuccess", backupScuccess);
            setResult(RESULT_OK, i);
        }
        finish();
    }
}
