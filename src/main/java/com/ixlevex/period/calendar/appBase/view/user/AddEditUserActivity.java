/*
 * Lets the user set the last period start date and the period, cycle and luteal-phase lengths, and
 * stores them in AppPref. initMethods loads the stored values into a midnight Calendar and three
 * spinners backed by SpinnerRowModel lists, and the spinner listeners keep the selected positions
 * and a changed flag. Save or Next writes the values back through updatePrefs. On first launch,
 * Next may offer the system lock, then records period days in the Room database and opens
 * MainActivity. Otherwise going back returns RESULT_OK with the changed flag when a spinner
 * changed.
 */
package com.ixlevex.period.calendar.appBase.view.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.adapter.CustomSpinnerAdapter;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.models.spinner.SpinnerRowModel;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.OnTwoButtonDialogClick;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.databinding.ActivityUserAddEditBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class AddEditUserActivity extends BaseActivityBinding {

    private ActivityUserAddEditBinding binding;
    private AppDataBase db;

    /**
     * Indexes into periodList, cycleList and lutealList. updatePrefs reads the rows at these
     * positions, so they must stay within their list's size.
     */
    private int selectedPeriodPos = 0, selectedCyclePos = 0, selectedLutealPos = 0;
    private ArrayList<SpinnerRowModel> periodList, cycleList, lutealList;
    /**
     * Holds the chosen last period start at midnight. The date picker changes only year, month and
     * day, so the time stays at zero.
     */
    private Calendar calendar;

    /**
     * Set only when a spinner moves to a new position. onBackPressed reports it back to the
     * caller.
     */
    boolean isPeriodSettingChange = false;

    @Override
    protected void setBinding() {
        // Inflates the layout before db is opened and before the base class calls the other setup
        // methods that use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_add_edit);
        db = AppDataBase.getAppDatabase(AddEditUserActivity.this);
        setModelDetail();
    }

    private void setModelDetail() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.linLastPeriodDate.setOnClickListener(this);
        binding.linNext.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
    }

    /**
     * Back and Cancel leave without saving. Save stores the values and then leaves. Next stores
     * them and continues the first-launch flow.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                saveChanges();
                break;

            case R.id.imgBack:
            case R.id.btnCancel:
            case R.id.btnBack:
                onBackPressed();
                break;

            case R.id.linLastPeriodDate:
                showDatePickerDialog();
                break;

            case R.id.linNext:
                addUpdate();
                break;

            default:
                break;
        }
    }

    /**
     * Prefs are written before onBackPressed, so the caller sees the new values when it gets the
     * result.
     */
    private void saveChanges() {
        updatePrefs();
        onBackPressed();
    }

    @Override
    protected void initMethods() {
        calendar = Calendar.getInstance();
        // The stored start is a string of epoch milliseconds. It is parsed and cut to midnight so
        // later date picks keep a zero time.
        calendar.setTimeInMillis(Long.parseLong(AppPref.getLastPeriodStart(context)));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        binding.textLastPeriodDate.setText(AppConstants.getFormattedDate(Long.parseLong(AppPref.getLastPeriodStart(context)), AppPref.getDateFormat(context)));

        setPeriodLengthPicker();
        setCycleLengthPicker();

        // On first launch the luteal spinner is never built and lutealList stays null, so
        // updatePrefs skips the ovulation length.
        if (AppPref.isFirstLaunch(context)) {
            binding.linFirstTime.setVisibility(View.VISIBLE);
            binding.linEveryTime.setVisibility(View.GONE);
        } else {
            setLutealLengthPicker();
            binding.linEveryTime.setVisibility(View.VISIBLE);
            binding.linFirstTime.setVisibility(View.GONE);
        }
    }

    /**
     * When it is not the first launch, Next only saves and the screen stays open.
     */
    private void addUpdate() {
        updatePrefs();
        if (AppPref.isFirstLaunch(context)) {
            checkSysLock();
        }
    }

    private void updatePrefs() {
        // Period rows are read by value because their labels are zero-padded. For example, label
        // "05" has value "5". Cycle and luteal rows have only labels, for example "28".
        AppPref.setPeriodLength(context, Integer.parseInt(periodList.get(selectedPeriodPos).getValue()));
        AppPref.setCycleLength(context, Integer.parseInt(cycleList.get(selectedCyclePos).getLabel()));
        try {
            if (lutealList != null && lutealList.size() > 0) {
                AppPref.setOvulationLength(context, Integer.parseInt(lutealList.get(selectedLutealPos).getLabel()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Stores the midnight time from calendar, which insertPeriodDate reads back as its first
        // day.
        AppPref.setLastPeriodStart(context, "" + calendar.getTimeInMillis());
    }


    /**
     * Inserts one row per day, marked true, starting at the stored last period start. For example,
     * a start of 1 March with a period length of 5 gives rows for 1 to 5 March. The start is at
     * midnight because updatePrefs stored the truncated calendar.
     */
    private void insertPeriodDate() {
        final Calendar tempCal = Calendar.getInstance();
        tempCal.set(Calendar.HOUR_OF_DAY, 0);
        tempCal.set(Calendar.MINUTE, 0);
        tempCal.set(Calendar.SECOND, 0);
        tempCal.set(Calendar.MILLISECOND, 0);
        tempCal.setTimeInMillis(Long.parseLong(AppPref.getLastPeriodStart(context)));

        for (int i = 0; i < AppPref.getPeriodLength(context); i++) {
            db.periodDateDao().insert(new PeriodDatesEntityModel(tempCal.getTimeInMillis(), true));
            tempCal.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void openMainActivity() {
        // The first-launch check must come before the flag is cleared on the next line, or no
        // period days would be inserted.
        if (AppPref.isFirstLaunch(context)) {
            try {
                insertPeriodDate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even if the insert failed, so this branch runs only once.
        AppPref.setFirstLaunch(context, false);
        try {
            startActivity(new Intent(AddEditUserActivity.this, MainActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPeriodLengthPicker() {
        fillPeriodList();

        // If the stored length is not in 1 to 14, the lookup falls back to position 0, which is
        // one day.
        selectedPeriodPos = getSelectedPositionByValue(periodList, "" + AppPref.getPeriodLength(context));
        periodList.get(selectedPeriodPos).setSelected(true);

        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(AddEditUserActivity.this, periodList, false, true);
        binding.spinnerPeriodLength.setAdapter(adapter);
        binding.spinnerPeriodLength.setSelection(selectedPeriodPos);
        binding.spinnerPeriodLength.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores callbacks for the position already held, so only a real change sets
                // isPeriodSettingChange and moves the selection mark.
                if (selectedPeriodPos != i) {

                    isPeriodSettingChange = true;
                    // Clears every row first so that only one row in the list is marked selected.
                    setSelectionAll(periodList, false);
                    selectedPeriodPos = i;
                    periodList.get(selectedPeriodPos).setSelected(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void fillPeriodList() {
        periodList = new ArrayList<>();
        // Builds 14 rows, with labels "01" to "14" and values "1" to "14".
        for (int i = 0; i < 14; i++) {
            SpinnerRowModel rowModel = new SpinnerRowModel();
            rowModel.setLabel("" + ((i < 9 ? "0" : "") + (i + 1)));
            rowModel.setValue("" + (i + 1));
            periodList.add(rowModel);
        }
    }

    private void setCycleLengthPicker() {
        fillCycleList();

        // Matched by label. An unmatched stored cycle length, such as 60, selects position 0,
        // which is "15".
        selectedCyclePos = getSelectedPositionByLabel(cycleList, "" + AppPref.getCycleLength(context));
        cycleList.get(selectedCyclePos).setSelected(true);

        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(AddEditUserActivity.this, cycleList, false, true);
        binding.spinnerCycleLength.setAdapter(adapter);
        binding.spinnerCycleLength.setSelection(selectedCyclePos);
        binding.spinnerCycleLength.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (selectedCyclePos != i) {

                    isPeriodSettingChange = true;
                    setSelectionAll(cycleList, false);
                    selectedCyclePos = i;
                    cycleList.get(selectedCyclePos).setSelected(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void fillCycleList() {
        cycleList = new ArrayList<>();
        // Builds 36 rows labelled "15" to "50", with no value set.
        for (int i = 14; i < 50; i++) {
            SpinnerRowModel rowModel = new SpinnerRowModel();
            rowModel.setLabel("" + (i + 1));
            cycleList.add(rowModel);
        }
    }

    private void setLutealLengthPicker() {
        fillLutealList();

        // Matched by label against "11" to "17". Any other stored length selects "11" at position
        // 0.
        selectedLutealPos = getSelectedPositionByLabel(lutealList, "" + AppPref.getOvulationLengthh(context));
        lutealList.get(selectedLutealPos).setSelected(true);

        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(AddEditUserActivity.this, lutealList, false, true);
        binding.spinnerLutealPhase.setAdapter(adapter);
        binding.spinnerLutealPhase.setSelection(selectedLutealPos);
        binding.spinnerLutealPhase.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (selectedLutealPos != i) {

                    isPeriodSettingChange = true;
                    setSelectionAll(lutealList, false);
                    selectedLutealPos = i;
                    lutealList.get(selectedLutealPos).setSelected(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void fillLutealList() {
        lutealList = new ArrayList<>();
        // Builds 7 rows labelled "11" to "17".
        for (int i = 10; i < 17; i++) {
            SpinnerRowModel rowModel = new SpinnerRowModel();
            rowModel.setLabel("" + (i + 1));
            lutealList.add(rowModel);
        }
    }

    /**
     * Opens on the date currently held in calendar and updates only that field and its label.
     * Prefs change only when Save or Next calls updatePrefs.
     */
    private void showDatePickerDialog() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker btnView, int ryear, int rmonthOfYear, int rdayOfMonth) {
                calendar.set(Calendar.YEAR, ryear);
                calendar.set(Calendar.MONTH, rmonthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, rdayOfMonth);
                binding.textLastPeriodDate.setText(AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppPref.getDateFormat(context)));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment so that a future start date cannot be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear, case-insensitive search that returns the first match, or 0 when nothing matches, so
     * callers always get a valid index for a non-empty list.
     */
    private int getSelectedPositionByLabel(ArrayList<SpinnerRowModel> list, String label) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLabel().equalsIgnoreCase(label)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same as the label search but compares getValue. It is used only for the period rows, which
     * are the only rows with values set.
     */
    private int getSelectedPositionByValue(ArrayList<SpinnerRowModel> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equalsIgnoreCase(value)) {
                return i;
            }
        }
        return 0;
    }

    private void setSelectionAll(ArrayList<SpinnerRowModel> arrayList, boolean isSelected) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(isSelected);
        }
    }

    /**
     * A secure device gets the lock prompt first. Every path still ends in openMainActivity.
     */
    private void checkSysLock() {
        if (AppConstants.isDeviceSecure(context)) {
            enableSysLockDialog();
        } else {
            openMainActivity();
        }
    }

    /**
     * Both buttons lead to openMainActivity, and only Yes also turns on the system lock pref.
     */
    private void enableSysLockDialog() {
        String message = getString(R.string.enable_system_loc);
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message, false, true, getString(R.string.yes), getString(R.string.no),
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        AppPref.setSystemLock(context, true);
                        openMainActivity();
                    }

                    @Override
                    public void onCancel() {
                        openMainActivity();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The launching intent is reused as the result, and the extra is sent only when something
        // changed. Otherwise no result is set here.
        if (isPeriodSettingChange) {
            Intent returnIntent = getIntent();
            returnIntent.putExtra("isPeriodSettingChange", isPeriodSettingChange);
            setResult(Activity.RESULT_OK, returnIntent);
        }

        super.onBackPressed();
    }
}
