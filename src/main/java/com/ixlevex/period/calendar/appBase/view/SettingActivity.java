/*
 * Shows the settings screen and writes each change straight to AppPref: weight and temperature
 * units, the system lock switch, daily reminder alarms, clearing all data, and backup or restore.
 * setBinding builds the SettingModel from saved preferences plus the backup helper and progress
 * dialog, and setToolbar, onClick and initMethods all work through the binding it creates. Every
 * clickable view, including the buttons of the backup bottom sheet, routes into onClick, which
 * dispatches by view id. The unit values read at start are kept beside the current ones, and flags
 * from restore and user-edit results pile up until onBackPressed turns them into extras on the
 * returned intent.
 */
package com.ixlevex.period.calendar.appBase.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.models.setting.SettingModel;
import com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel;
import com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.BackgroundAsync;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.utils.OnAsyncBackground;
import com.ixlevex.period.calendar.appBase.utils.OnTwoButtonDialogClick;
import com.ixlevex.period.calendar.appBase.view.user.AddEditUserActivity;
import com.ixlevex.period.calendar.backupRestore.BackupRestore;
import com.ixlevex.period.calendar.backupRestore.BackupRestoreProgress;
import com.ixlevex.period.calendar.backupRestore.OnBackupRestore;
import com.ixlevex.period.calendar.backupRestore.RestoreDriveListActivity;
import com.ixlevex.period.calendar.backupRestore.RestoreListActivity;
import com.ixlevex.period.calendar.backupRestore.RestoreRowModel;
import com.ixlevex.period.calendar.dailyAlarm.AlarmUtil;
import com.ixlevex.period.calendar.databinding.ActivitySettingBinding;
import com.ixlevex.period.calendar.databinding.AlertDialogBackupBinding;
import com.ixlevex.period.calendar.databinding.BottomsheetDialogBackupRestoreBinding;
import com.ixlevex.period.calendar.forum.utill.SignIn;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Settings screen that also acts as the EasyPermissions callback target for the storage permission
 * request made before backup on older Android versions.
 */
public class SettingActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private ActivitySettingBinding binding;
    private SettingModel model;
    public ToolbarModel toolbarModel;
    /**
     * The PreSelected pair holds the units saved when the screen opened and the Selected pair
     * holds the current choice; onBackPressed compares them. The two change flags are only read in
     * onBackPressed.
     */
    boolean isKgPreSelected = false, isKgSelected = false, isCelsPreSelected = false, isCelsSelected = false, isPeriodSettingChange = false, isWeightTempChange = false;
    /**
     * Set from the "backupScuccess" extra of either restore screen or of a request code 1002
     * result; when true, onBackPressed reports every kind of change.
     */
    boolean isBackUp = false;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    private AlertDialogBackupBinding dialogBackupBinding;


    /**
     * Read only in onBackPressed, where true alone is enough to send a RESULT_OK.
     */
    private boolean isResultOk;


    @Override
    protected void setBinding() {
        // The binding must exist before the banner views and the model can be attached to it.
        binding = DataBindingUtil.setContentView(SettingActivity.this, R.layout.activity_setting);
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);

        model = new SettingModel();
        // The chained assignment gives both fields the saved value, so no unit change is detected
        // until the user taps a unit.
        isKgSelected = isKgPreSelected = AppPref.isKgMeasurement(context);
        model.setKg(isKgPreSelected);

        isCelsSelected = isCelsPreSelected = AppPref.isCelsMeasurement(context);
        model.setCels(isCelsPreSelected);

        model.setReminder(AppPref.isDailyReminder(context));
        // Binding the model lets the setKg and setCels calls in onClick update the view.
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drawerTitleSetting));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.cardSysLock.setOnClickListener(this);
        binding.cardViewTakeBackup.setOnClickListener(this);
        binding.cardViewClearAllData.setOnClickListener(this);
        binding.txtKg.setOnClickListener(this);
        binding.txtLb.setOnClickListener(this);
        binding.txtCels.setOnClickListener(this);
        binding.txtFer.setOnClickListener(this);
        binding.cardPeriodSetting.setOnClickListener(this);
        binding.cardProVersion.setOnClickListener(this);
        // The preference is saved before the alarms are set or cancelled, because setAllAlarm
        // reads it.
        binding.reminder.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            AppPref.setDailyReminder(context, isChecked);
            if (isChecked){
                AlarmUtil.setAllAlarm(context);
            }else {
                AlarmUtil.cancelAlarm(context);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The takeBackups, localRestore and driveRestore ids belong to the bottom sheet, whose
        // buttons call this same method.
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.cardSysLock:

                // The lock can only be toggled on a secured device; otherwise the preference is
                // left unchanged and a toast asks the user to set up a lock.
                if (AppConstants.isDeviceSecure(context)) {
                    // The stored value is flipped and then read back, so the switch image always
                    // matches what was saved.
                    AppPref.setSystemLock(context, !AppPref.isSystemLock(context));
                    setupSwitchImg(binding.imgSysLock, AppPref.isSystemLock(context));
                } else {
                    AppConstants.toastShort(context, getString(R.string.setupSystemlockFirst));
                }
                break;
            case R.id.cardViewClearAllData:
                clearAllData();
                break;
            case R.id.cardViewTakeBackup:
                checkPermAndBackup();
                break;
            case R.id.txtKg:
                // Tapping kg and then lb returns isKgSelected to its starting value, so
                // onBackPressed sees no unit change.
                isKgSelected = true;
                AppPref.setKgMeasurement(context, true);
                model.setKg(AppPref.isKgMeasurement(context));
                break;
            case R.id.txtLb:
                isKgSelected = false;
                AppPref.setKgMeasurement(context, false);
                model.setKg(AppPref.isKgMeasurement(context));
                break;
            case R.id.txtCels:
                isCelsSelected = true;
                AppPref.setCelsMeasurement(context, true);
                model.setCels(AppPref.isCelsMeasurement(context));
                break;
            case R.id.txtFer:
                isCelsSelected = false;
                AppPref.setCelsMeasurement(context, false);
                model.setCels(AppPref.isCelsMeasurement(context));
                break;
            case R.id.cardPeriodSetting:
                addUser();
                break;
            case R.id.takeBackups:
                // From API 29 (Q) up the backup starts directly with isLocal false; below it, a
                // dialog lets the user pick local storage through radioLocal.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    backupData(false);
                }else {
                    setBackupDialog();
                }
                break;
            case R.id.localRestore:
                // A result without data leaves isBackUp as it was.
                activityLauncher.launch(new Intent(context, RestoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                    Intent data = result.getData();
                    if(data != null){
                        isBackUp = data.getBooleanExtra("backupScuccess", false);
                    }
                });
                break;
            case R.id.driveRestore:
                activityLauncher.launch(new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                    Intent data = result.getData();
                    if(data != null){
                        isBackUp = data.getBooleanExtra("backupScuccess", false);
                    }
                });
                break;
            case R.id.cardProVersion:
                startActivity(new Intent(this, ProVersionPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
    }

    @Override
    protected void initMethods() {
        setupSysLock();
    }

    private void setupSysLock() {
        setupSwitchImg(binding.imgSysLock, AppPref.isSystemLock(context));
    }

    private void setupSwitchImg(ImageView imageView, boolean onIf) {
        imageView.setImageResource(onIf ? R.drawable.switch_on : R.drawable.switch_off);
    }

    /**
     * Returns the index of the first row whose label matches ignoring case, e.g. labels USD, EUR
     * with "eur" give 1. No match and an empty list both give 0, the same as a match on the first
     * row.
     */
    private int getSelectedPositionByCurrencyLabel(ArrayList<SpinnerRowModel> currencyModelArrayList, String label) {
        for (int i = 0; i < currencyModelArrayList.size(); i++) {
            if (currencyModelArrayList.get(i).getLabel().equalsIgnoreCase(label)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Sets the selected flag on every row; an empty list is left as it is.
     */
    private void setSelectionAllCurrency(final ArrayList<SpinnerRowModel> arrayList, boolean flag) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(flag);
        }
    }

    private void clearAllData() {
        showClearAllDataDialog();
    }

    private void showClearAllDataDialog() {
        // HTML tags are appended after the string resource to add a bold line to the dialog text.
        String message = getString(R.string.clear_msg) + "<br /> <b>All Data</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.clear), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                deleteAllData();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void deleteAllData() {
        // clearDataAndImages is passed in through the doInBackground callback, and the success
        // toast through onPostExecute.
        BackgroundAsync backgroundAsync = new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void doInBackground() {
                clearDataAndImages();
            }

            @Override
            public void onPostExecute() {
                AppConstants.toastShort(context, getString(R.string.clearedAllDataSuccessfully));
            }

            @Override
            public void onPreExecute() {

            }
        });
    }

    private void clearDataAndImages() {

        // Hands the writable Room database to BackupRestore.deleteAllTableData, then sets the
        // first-launch flag so the app behaves as freshly installed.
        BackupRestore.deleteAllTableData(AppDataBase.getAppDatabase(this).getOpenHelper().getWritableDatabase());
        AppPref.setFirstLaunch(context, true);
        // finishAffinity closes this task's activities before the user setup screen is opened.
        finishAffinity();
        Intent intent = new Intent(getApplicationContext(), AddEditUserActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void addUser() {

        Intent intent = new Intent(context, AddEditUserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The returned extra records whether period settings changed, for onBackPressed.
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if(data != null){
                isPeriodSettingChange = data.getBooleanExtra("isPeriodSettingChange", false);
            }
        });
    }

    private void checkPermAndBackup(){
        // Above API 29 no storage permission is checked; on 29 and below both read and write
        // external storage are needed. On API 29 itself the permission is checked, yet the sheet
        // hides local restore and takeBackups backs up without the dialog.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            showBottomSheetEditTextDialog();
        } else if (isHasPermissions(SettingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showBottomSheetEditTextDialog();
        } else {
            // If granted, onPermissionsGranted matches REQUEST_PERM_FILE and opens the sheet.
            requestPermissions(SettingActivity.this, getString(R.string.rationale_export), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void showBottomSheetEditTextDialog() {
        BottomsheetDialogBackupRestoreBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_backup_restore, null, false);
        BottomSheetDialog sheetDialogSelectSymptoms = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        sheetDialogSelectSymptoms.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sheetDialogSelectSymptoms.setContentView(dialogBinding.getRoot());
        sheetDialogSelectSymptoms.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        sheetDialogSelectSymptoms.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);

        // Local restore is offered only below API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            dialogBinding.localRestore.setVisibility(View.GONE);
        else
            dialogBinding.localRestore.setVisibility(View.VISIBLE);

        // Method references send the sheet's buttons to onClick, which shares the dispatch with
        // the main screen.
        dialogBinding.takeBackups.setOnClickListener(this::onClick);
        dialogBinding.localRestore.setOnClickListener(this::onClick);
        dialogBinding.driveRestore.setOnClickListener(this::onClick);


        sheetDialogSelectSymptoms.show();
    }

    /**
     * Shows dialogBackup again when it already exists and is hidden; does nothing when
     * setBackupDialog has not built it yet.
     */
    private void backupData() {
            showBackupDialog();
    }


    /**
     * Created by setBackupDialog and reused by showBackupDialog.
     */
    private Dialog dialogBackup;

    /**
     * Each call inflates a new layout and replaces both dialogBackup and dialogBackupBinding.
     */
    public void setBackupDialog() {
        dialogBackupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_backup, null, false);

        dialogBackup = new Dialog(context);
        dialogBackup.setContentView(dialogBackupBinding.getRoot());
        dialogBackup.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialogBackup.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);

        dialogBackupBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked radioLocal makes the backup local. The dialog is dismissed after the
                // backup call, and any exception from dismiss is printed instead of thrown.
                backupData(dialogBackupBinding.radioLocal.isChecked());
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogBackupBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        dialogBackup.show();
    }


    private void showBackupDialog() {
        try {
            if (dialogBackup != null) {
                if (!dialogBackup.isShowing())
                    dialogBackup.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the isLocal argument varies; the result is shown as a toast.
     */
    private void backupData(boolean isLocal) {
        backupRestore.backupRestore(progressDialog, isLocal, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess)
                    AppConstants.toastShort(context, context.getString(R.string.export_successfully));
                else
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> listDatas) {

            }
        });
    }

    /**
     * Thin wrapper over EasyPermissions so that callers name the permissions as varargs.
     */
    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... permissions) {
        // The context is cast to Activity; the only shown caller passes this activity.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the storage request code reopens the backup sheet; other codes are ignored.
        if (requestCode == Constants.REQUEST_PERM_FILE)
            showBottomSheetEditTextDialog();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If any permission was permanently denied, the app settings dialog is opened; otherwise
        // nothing happens and the user can tap backup again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data is handled; canceled results and null data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case Constants.REQUEST_PERIOD_SETTING:


                    isPeriodSettingChange = data.getBooleanExtra("isPeriodSettingChange", false);
                    break;
                case SignIn.REQUEST_CODE_SIGN_IN:
                    handleSignIn(data);
                    break;

                // Handled like the restore screens' result, using the same "backupScuccess" key.
                case 1002:
                    isBackUp = data.getBooleanExtra("backupScuccess", false);
                    break;
            }
        }
    }


    private void handleSignIn(Intent result) {
        // Processes the sign-in result from SignIn.REQUEST_CODE_SIGN_IN and reports success or
        // failure as a toast, in the same way as backupData.
        backupRestore.handleSignInResult(result, true, false, null, progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess)
                    AppConstants.toastShort(context, context.getString(R.string.export_successfully));
                else
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> listDatas) {

            }
        });
    }


    @Override
    public void onBackPressed() {

        // Compares against the units saved at open: starting with kg, tapping lb then kg leaves
        // both true and flags nothing. Once set, isWeightTempChange stays true.
        if (isKgPreSelected != isKgSelected || isCelsPreSelected != isCelsSelected) {
            isWeightTempChange = true;
        }

        // A result is set only when something changed; otherwise the activity closes without
        // calling setResult here.
        if (isResultOk || isPeriodSettingChange || isWeightTempChange || isBackUp) {
            // The launching intent is reused as the result, so its original extras go back with
            // it.
            Intent intent = getIntent();
            // A restore marks both period settings and units as changed, so the caller refreshes
            // both.
            intent.putExtra("isPeriodSettingChange", isPeriodSettingChange || isBackUp);
            intent.putExtra("isWeightTempChange", isWeightTempChange || isBackUp);
            intent.putExtra("isBackUp", isBackUp);
            setResult(RESULT_OK, intent);
        }

        super.onBackPressed();

    }
}
