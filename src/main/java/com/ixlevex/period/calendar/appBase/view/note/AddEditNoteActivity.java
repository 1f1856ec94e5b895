/*
 * Lets the user view and edit the log for one calendar day: weight, temperature, a diary note,
 * flow and several single- or multi-choice sections. On start it reads that day's row from
 * periodDateList and the matching child rows, and builds the section list shown by a nested
 * recycler. Taps open small dialogs that write straight into the in-memory section items. On save,
 * getValuesFromList copies the selections into the selected* fields and then insUpdateDB writes
 * them. The write either updates or inserts the day row, or clears or deletes it when nothing is
 * entered. The chosen items are then returned to the caller as the activity result.
 */
package com.ixlevex.period.calendar.appBase.view.note;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.adapter.NoteAdapterParent;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityRecyclerBinding;
import com.ixlevex.period.calendar.appBase.models.dialog.BottomSheetEditTextModel;
import com.ixlevex.period.calendar.appBase.models.note.NoteListModel;
import com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelChild;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelParent;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.BackgroundAsync;
import com.ixlevex.period.calendar.appBase.utils.OnAsyncBackground;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.appBase.utils.adBackScreenListener;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.databinding.ActivityNoteAddEditBinding;
import com.ixlevex.period.calendar.databinding.BottomsheetDialogEdittextBinding;
import com.ixlevex.period.calendar.databinding.BottomsheetDialogEdittextLongBinding;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Base-class hooks do the setup: setBinding prepares the model and date, setToolbar, setRecycler
 * and fillData load and show data, and setOnClicks wires the toolbar. setBinding must run before
 * the others, because they all read binding and model.
 */
public class AddEditNoteActivity extends BaseActivityRecyclerBinding {
    /**
     * Data-binding object for the screen layout; every view reference and adapter refresh goes
     * through it.
     */
    private ActivityNoteAddEditBinding binding;

    /**
     * Room database handle, taken in setBinding and used for all reads and writes of the day.
     */
    private AppDataBase db;
    /**
     * Holds the day's date, the row read from the database and the section list. The recycler
     * adapter shares that same list object.
     */
    private NoteListModel model;
    /**
     * Toolbar state bound into the included toolbar layout; public so the bound layout or other
     * code can reach it.
     */
    public ToolbarModel toolbarModel;


    /**
     * Multi-choice index values collected on save; each one becomes one row in the intercourse
     * table for this date.
     */
    private ArrayList<Integer> selectedIntercourse = new ArrayList<>();
    /**
     * Symptom index values gathered by getValuesFromList and inserted one row per value into the
     * symptoms table.
     */
    private ArrayList<Integer> selectedSymptoms = new ArrayList<>();
    /**
     * Mood index values gathered on save and inserted one row per value into the moods table.
     */
    private ArrayList<Integer> selectedMoods = new ArrayList<>();
    /**
     * Discharge index values gathered on save and inserted one row per value into the
     * vaginalDischarge table.
     */
    private ArrayList<Integer> selectedVaginalDischarge = new ArrayList<>();
    /**
     * Pill index values gathered from the section with viewTypeList 11 and inserted into the
     * contraceptivePill table.
     */
    private ArrayList<Integer> selectedContraceptivePill = new ArrayList<>();

    /**
     * Every child item chosen on save, plus a synthetic note item when the note has text. It is
     * sent back in the result intent under "selectedList".
     */
    private ArrayList<NoteRowModelChild> selectedList = new ArrayList<>();

    /**
     * Parsed from the item titles on save; 0.0 means no value and does not count as data in
     * insUpdateDB.
     */
    private double selectedWeight, selectedTemperature;
    /**
     * Index value of the first selected item in each single-choice section; 0 stays when nothing
     * is picked.
     */
    private int selectedFlow, selectedLochia, selectedOvulation, selectedPregnancy, selectedFertile;
    /**
     * Diary text read from the section with viewTypeList 2. insUpdateDB stores it and tests its
     * length.
     */
    private String selectedNote;

    /**
     * Intent extra key for the day to open, in epoch milliseconds.
     */
    public static String EXTRA_DATE = "EXTRA_DATE";
    /**
     * Intent extra key for a boolean that is copied into isFlowData; it is read only when
     * EXTRA_DATE is also present.
     */
    public static String EXTRA_IS_PERIODS = "EXTRA_IS_PERIODS";
    /**
     * Passed to AppConstants.getNoteDataList as its last argument when the section list is built;
     * stays false if the caller sent no date.
     */
    private boolean isFlowData;

    /**
     * Left empty; the work is split across the other base-class hooks.
     */
    @Override
    protected void initMethods() {

    }

    @Override
    protected void setBinding() {
        // Inflates the layout and keeps the binding; every later step that touches binding depends
        // on this line running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_add_edit);
        // Starts the banner load into the frame, shimmer and banner views of this layout.
        AdConstants.loadBanner(AddEditNoteActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        db = AppDataBase.getAppDatabase(this);

        // A fresh model each time the screen is built; its section list starts empty and
        // fillDataFromDB fills it.
        model = new NoteListModel();

        /*SETUP DATE*/
        Calendar calendar = Calendar.getInstance();
        // Truncates "now" to local midnight, so the default day key matches dates stored at the
        // start of a day, for example 14:37:05.250 becomes 00:00:00.000 on the same date.
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);

        // With EXTRA_DATE the caller's day is used unchanged. The midnight value is only the
        // fallback that getLongExtra returns if the stored extra is not a long.
        if (getIntent().hasExtra(EXTRA_DATE)) {
            model.setDateInMillis(getIntent().getLongExtra(EXTRA_DATE, calendar.getTimeInMillis()));
            // The flow flag is read only alongside a date; opening without EXTRA_DATE leaves
            // isFlowData false and the day set to today.
            isFlowData = getIntent().getBooleanExtra(EXTRA_IS_PERIODS, false);
        } else
            model.setDateInMillis(calendar.getTimeInMillis());

        // Binds the model to the layout so the views show its date and state.
        binding.setModel(model);
    }

    /**
     * Builds the toolbar from the model date, so it depends on setBinding having already set that
     * date.
     */
    @Override
    protected void setToolbar() {

        toolbarModel = new ToolbarModel();
        // Title is the day formatted with the user's saved date format pattern.
        toolbarModel.setTitle(AppConstants.getFormattedDate(model.getDateInMillis(), AppPref.getDateFormat(context)));
        // Turns on the toolbar's add button, which this screen uses as the save action.
        toolbarModel.setAdd(true);
        binding.includedToolbar.setModel(toolbarModel);

        // Swaps the add icon for a save icon; onClick maps imgAdd to insUpdate.
        binding.includedToolbar.imgAdd.setImageResource(R.drawable.save);
    }

    /**
     * Loads the day in the background and then refreshes the list. It relies on setRecycler having
     * attached the adapter, since onPostExecute calls getAdapter() on it.
     */
    @Override
    protected void fillData() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                // Runs the query and appends the built sections to the shared list.
                getDataFromDB();
            }

            @Override
            public void onPostExecute() {
                // The adapter holds the same list object that getDataFromDB filled, so a full
                // refresh is enough to show the new items.
                binding.recycler.getAdapter().notifyDataSetChanged();
            }
        });

    }

    /**
     * Reads the day row and the multi-value child tables for one date in a single query, then
     * builds the sections.
     */
    private void getDataFromDB() {
        // The same millisecond value is used as the exact text match in the main table and in all
        // five subqueries.
        long dateInMillis = model.getDateInMillis();
        // Each subquery joins that day's indexValue rows into one comma-separated string, such as
        // moods 2 and 5 giving "2,5". ifnull turns "no rows" into an empty string rather than
        // null.
        model.setDatesRowModel(db.noteDao().getAllNoteData(new SimpleSQLiteQuery("select *, " +
                "ifnull((select group_concat(contraceptivePill.indexValue) " +
                "contraceptivePill from contraceptivePill where contraceptivePill.dateInMillis='" + dateInMillis + "'),'') " +
                "contraceptivePill, " +
                "ifnull((select group_concat(intercourse.indexValue) " +
                "intercourse from intercourse where intercourse.dateInMillis='" + dateInMillis + "'),'') " +
                "intercourse, " +
                "ifnull((select group_concat(moods.indexValue) " +
                "moods from moods where moods.dateInMillis='" + dateInMillis + "'),'') " +
                "moods, " +
                "ifnull((select group_concat(symptoms.indexValue) " +
                "symptoms from symptoms where symptoms.dateInMillis='" + dateInMillis + "'),'') " +
                "symptoms, " +
                "ifnull((select group_concat(vaginalDischarge.indexValue) " +
                "vaginalDischarge from vaginalDischarge where vaginalDischarge.dateInMillis='" + dateInMillis + "'),'') " +
                "vaginalDischarge " +
                "from periodDateList as p " +
                "where p.dateInMillis = '" + dateInMillis + "'")));


        // Must run after setDatesRowModel, because it builds the sections from the row just
        // stored.
        fillDataFromDB();
    }

    /**
     * Appends to the existing list instead of replacing it, so the adapter keeps its reference to
     * the same list object.
     */
    private void fillDataFromDB() {
        // The row read from the database and isFlowData decide which sections and preselected
        // values getNoteDataList returns.
        model.getArrayList().addAll(AppConstants.getNoteDataList(model.getDatesRowModel(), false, false, isFlowData));


    }

    /**
     * Attaches the adapter to the model's section list. Clicks arrive as (outer section position,
     * inner item index).
     */
    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The second argument to the click callback is named type, but it is the index of the
        // tapped child inside the section.
        binding.recycler.setAdapter(new NoteAdapterParent(context, false, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {

                // Section type 1 holds the weight and temperature items; type 2 holds the diary
                // note.
                if (model.getArrayList().get(position).getViewTypeList() == 1) {
                    // The item's display title; it is the plain label until a value has been
                    // saved.
                    String titleName = model.getArrayList().get(position).getArrayList().get(type).getTitleByUnit(AddEditNoteActivity.this);

                    boolean isSelected = model.getArrayList().get(position).getArrayList().get(type).isSelected();
                    // The child with indexValue 1 is weight; any other child in this section is
                    // treated as temperature.
                    if (model.getArrayList().get(position).getArrayList().get(type).getIndexValue() == 1) {


                        // Prefill is empty when the title still reads "Weight" or the item is
                        // unselected; otherwise it is the saved number, for example "62.5".
                        showBottomSheetEditTextDialog(new BottomSheetEditTextModel(true, (titleName.equalsIgnoreCase("Weight") || !isSelected) ? "" : titleName), position, type);
                    } else {
                        // Same rule for temperature: the label text or an unselected item gives an
                        // empty field.
                        showBottomSheetEditTextDialog(new BottomSheetEditTextModel(false, (titleName.equalsIgnoreCase("Temperature") || !isSelected) ? "" : titleName), position, type);
                    }

                } else if (model.getArrayList().get(position).getViewTypeList() == 2) {
                    // The note dialog gets the notes of the outer row at index 1 and writes back
                    // to that index, whatever position was tapped.
                    showBottomSheetEditTextLongDialog(new BottomSheetEditTextModel(true, model.getArrayList().get(1).getNotes()), 1, type);
                }
            }
        }));
    }

    /**
     * Numeric dialog for weight or temperature. positionMain is the section and position is the
     * child inside it. Both buttons edit that child directly and refresh the list.
     */
    private void showBottomSheetEditTextDialog(BottomSheetEditTextModel bottomSheetEditTextModel, int positionMain, int position) {
        // Inflated with a null parent, so the layout is sized by the dialog window set below.
        BottomsheetDialogEdittextBinding bottomsheetDialogEdittextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_edittext, null, false);
        bottomsheetDialogEdittextBinding.setModel(bottomSheetEditTextModel);

        // A plain Dialog styled as a bottom sheet by the window settings that follow.
        Dialog dialog = new Dialog(context);
        // Resizes the window when the soft keyboard opens, keeps the background transparent and
        // stretches the width to the screen.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(bottomsheetDialogEdittextBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Cancel clears the stored value, not just the dialog: the title goes back to its label,
        // the unit is removed and the item is deselected.
        bottomsheetDialogEdittextBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label written back must match the text that the prefill checks compare
                // against.
                if(bottomSheetEditTextModel.isWeight()){
                    model.getArrayList().get(positionMain).getArrayList().get(position).setTitle("Weight");
                    model.getArrayList().get(positionMain).getArrayList().get(position).setTitleExtra("");
                } else {
                    model.getArrayList().get(positionMain).getArrayList().get(position).setTitle("Temperature");
                    model.getArrayList().get(positionMain).getArrayList().get(position).setTitleExtra("");

                }
                // Deselecting keeps getValuesFromList from parsing the label text as a number on
                // save.
                model.getArrayList().get(positionMain).getArrayList().get(position).setSelected(false);

                // A full refresh, because the edited item sits inside a nested list.
                binding.recycler.getAdapter().notifyDataSetChanged();

                // Dismiss is wrapped so an exception is printed instead of thrown out of the
                // click.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Save accepts only a positive number. Text that does not parse counts as 0.0 and is
        // rejected with a toast.
        bottomsheetDialogEdittextBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defaults to 0.0, so empty or non-numeric input falls into the invalid branch
                // instead of crashing.
                double value = 0.0;
                try {
                    value = Double.parseDouble(bottomSheetEditTextModel.getValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Zero or negative input, such as "0" or "-3", fails here and leaves the item
                // unchanged.
                if (value > 0) {
                    // This title is replaced right below in both branches by the unit-specific
                    // value.
                    model.getArrayList().get(positionMain).getArrayList().get(position).setTitle(AppConstants.getFormattedPrice(value));

                    // The title holds the number, later parsed with Double.parseDouble. The unit
                    // label from preferences goes into titleExtra.
                    if (bottomSheetEditTextModel.isWeight()) {
                        model.getArrayList().get(positionMain).getArrayList().get(position).setTitle(String.valueOf(!AppPref.isKgMeasurement(context) ? AppConstants.getLbToKg(value) : value));
                        model.getArrayList().get(positionMain).getArrayList().get(position).setTitleExtra(AppPref.isKgMeasurement(context) ? "kg" : "lb");
                    } else {
                        model.getArrayList().get(positionMain).getArrayList().get(position).setTitle(String.valueOf(!AppPref.isCelsMeasurement(context) ? AppConstants.getFahrenheitToCelsius(value) : value));
                        model.getArrayList().get(positionMain).getArrayList().get(position).setTitleExtra(AppPref.isCelsMeasurement(context) ? "°c" : "°f");

                    }
                    // Marks the item selected so getValuesFromList picks it up on save.
                    model.getArrayList().get(positionMain).getArrayList().get(position).setSelected(true);

                    binding.recycler.getAdapter().notifyDataSetChanged();
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The dialog stays open so the user can correct the value.
                    AppConstants.toastShort(context, "Enter valid " + (bottomSheetEditTextModel.isWeight() ? "Weight" : "Temperature"));
                }
            }
        });
        // Shown without waiting; all results come back through the button listeners.
        dialog.show();
    }

    /**
     * Text dialog for the diary note; both buttons write to the notes field of the section at
     * positionMain.
     */
    private void showBottomSheetEditTextLongDialog(BottomSheetEditTextModel bottomSheetEditTextModel, int positionMain, int position) {
        BottomsheetDialogEdittextLongBinding bottomsheetDialogEdittextLongBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_edittext_long, null, false);
        bottomsheetDialogEdittextLongBinding.setModel(bottomSheetEditTextModel);

        Dialog dialog = new Dialog(context);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(bottomsheetDialogEdittextLongBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Cancel wipes the note text; an empty note is not written out as data on save.
        bottomsheetDialogEdittextLongBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty string, not null, so the later length() checks still work.
                model.getArrayList().get(positionMain).setNotes("");
                binding.recycler.getAdapter().notifyDataSetChanged();

                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Save needs at least one non-whitespace character; leading and trailing spaces are
        // trimmed before storing.
        bottomsheetDialogEdittextLongBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = bottomSheetEditTextModel.getValue().trim();

                // A blank or space-only entry keeps the dialog open and shows a toast instead.
                if (value.length() > 0) {
                    model.getArrayList().get(positionMain).setNotes(value);

                    binding.recycler.getAdapter().notifyDataSetChanged();
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppConstants.toastShort(context, "Enter diary note");
                }
            }
        });
        dialog.show();
    }

    /**
     * The activity itself is the listener for both toolbar buttons; onClick tells them apart by
     * view id.
     */
    @Override
    protected void setOnClicks() {
        binding.includedToolbar.linBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    protected void callApi() {

    }

    /**
     * The save icon starts the write; the back area follows the normal back behaviour.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgAdd:
                insUpdate();
                break;

            case R.id.linBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Save runs in two steps: collecting the values must come first, because insUpdateDB reads the
     * selected* fields it fills.
     */
    private void insUpdate() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                // Fills the selected* fields and selectedList from the current section items.
                getValuesFromList();
            }

            @Override
            public void onPostExecute() {
                // Writes the collected values and then closes the screen with its result.
                insUpdateDB();
            }
        });
    }

    /**
     * Walks each section and sorts the selected children by section type. Types 3, 8, 9, 10 and 12
     * take only the first selected item; types 4, 5, 6, 7 and 11 collect every selected index
     * value.
     */
    private void getValuesFromList() {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            // Weight and temperature are stored as text in the item title, so they are parsed back
            // to numbers here.
            if (model.getArrayList().get(i).getViewTypeList() == 1) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    // indexValue 1 marks weight, any other child in this section is temperature,
                    // the same rule the click handler uses.
                    if (model.getArrayList().get(i).getArrayList().get(j).getIndexValue() == 1) {
                        if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                            try {
                                selectedWeight = Double.parseDouble(model.getArrayList().get(i).getArrayList().get(j).getTitle());
                                // Keeps the item selected only for a positive number, so a saved 0
                                // is shown as unselected.
                                model.getArrayList().get(i).getArrayList().get(j).setSelected(selectedWeight > 0);
                                model.getArrayList().get(i).getArrayList().get(j).setViewType(1);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                selectedWeight = 0.0;
                            }
                            selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        }
                    } else {
                        if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                            try {
                                selectedTemperature = Double.parseDouble(model.getArrayList().get(i).getArrayList().get(j).getTitle());
                                model.getArrayList().get(i).getArrayList().get(j).setSelected(selectedTemperature > 0);
                                model.getArrayList().get(i).getArrayList().get(j).setViewType(1);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                selectedTemperature = 0.0;
                            }
                            selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        }
                    }
                }
            }

            // The note does not become a database child row. When it has text, a synthetic item
            // with the day as a string and a note icon is added to the result list.
            if (model.getArrayList().get(i).getViewTypeList() == 2) {
                selectedNote = model.getArrayList().get(i).getNotes();
                if (selectedNote.length() > 0)
                    selectedList.add(new NoteRowModelChild(model.getDateInMillis() + "", 1, true, 2, R.drawable.round_note, "Note"));
            }
            // Single choice: once the first selected item is found, break skips the rest, so
            // selectedFlow holds just that index value.
            if (model.getArrayList().get(i).getViewTypeList() == 3) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        // If nothing in the section is selected, selectedFlow keeps its earlier
                        // value, which starts at 0.
                        selectedFlow = model.getArrayList().get(i).getArrayList().get(j).getIndexValue();
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        break;
                    }
                }
            }
            // Multi choice: every selected child adds its index value, for example children with
            // index values 1 and 3 give [1, 3].
            if (model.getArrayList().get(i).getViewTypeList() == 4) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedIntercourse.add(model.getArrayList().get(i).getArrayList().get(j).getIndexValue());
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                    }
                }
            }
            // Same collection for symptoms; each value becomes one inserted row later.
            if (model.getArrayList().get(i).getViewTypeList() == 5) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedSymptoms.add(model.getArrayList().get(i).getArrayList().get(j).getIndexValue());
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == 6) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedMoods.add(model.getArrayList().get(i).getArrayList().get(j).getIndexValue());
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == 7) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedVaginalDischarge.add(model.getArrayList().get(i).getArrayList().get(j).getIndexValue());
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                    }
                }
            }
            // Single choice, stopping at the first selected item.
            if (model.getArrayList().get(i).getViewTypeList() == 8) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedOvulation = model.getArrayList().get(i).getArrayList().get(j).getIndexValue();
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        break;
                    }
                }
            }
            // Single choice, stopping at the first selected item.
            if (model.getArrayList().get(i).getViewTypeList() == 9) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedPregnancy = model.getArrayList().get(i).getArrayList().get(j).getIndexValue();
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        break;
                    }
                }
            }
            // Single choice, stopping at the first selected item.
            if (model.getArrayList().get(i).getViewTypeList() == 10) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedFertile = model.getArrayList().get(i).getArrayList().get(j).getIndexValue();
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        break;
                    }
                }
            }
            // Single choice, stopping at the first selected item; it feeds setLochia in
            // insUpdateDB.
            if (model.getArrayList().get(i).getViewTypeList() == 12) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedLochia = model.getArrayList().get(i).getArrayList().get(j).getIndexValue();
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        break;
                    }
                }
            }
            // Multi choice; it feeds the contraceptivePill inserts.
            if (model.getArrayList().get(i).getViewTypeList() == 11) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedContraceptivePill.add(model.getArrayList().get(i).getArrayList().get(j).getIndexValue());
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                    }
                }
            }
        }
    }

    /**
     * Persists the collected values. If anything was entered, it updates or inserts the day row
     * and rewrites the child tables. Otherwise it clears the row on a period day or deletes the
     * row and child rows on any other day.
     */
    private void insUpdateDB() {
        long dateInMillis = model.getDateInMillis();
        // A day counts as having data if any number is positive, the note has text, or any
        // multi-choice list is non-empty. Example: only the mood with index 2 gives selectedMoods
        // [2] and takes the write branch.
        if (
                selectedWeight > 0 ||
                        selectedTemperature > 0 ||
                        selectedFlow > 0 ||
                        selectedLochia > 0 ||
                        selectedOvulation > 0 ||
                        selectedPregnancy > 0 ||
                        selectedFertile > 0 ||
                        selectedNote.length() > 0 ||
                        selectedContraceptivePill.size() > 0 ||
                        selectedIntercourse.size() > 0 ||
                        selectedMoods.size() > 0 ||
                        selectedSymptoms.size() > 0 ||
                        selectedVaginalDischarge.size() > 0
        ) {
            // An existing row is updated in place, which keeps its period flag and any fields not
            // set here.
            if (db.periodDateDao().getExistCount(dateInMillis) > 0) {
                // The boolean overload sets the note flag and the String overload stores the text.
                model.getDatesRowModel().getEntityModel().setNote(true);
                model.getDatesRowModel().getEntityModel().setNote(selectedNote);
                model.getDatesRowModel().getEntityModel().setWeight(selectedWeight);
                model.getDatesRowModel().getEntityModel().setTemprature(selectedTemperature);
                // Flow is kept only on a row already marked as a period day; on other days it is
                // forced to 0.
                if (model.getDatesRowModel().getEntityModel().isPeriod())
                    model.getDatesRowModel().getEntityModel().setFlow(selectedFlow);
                else
                    model.getDatesRowModel().getEntityModel().setFlow(0);
                model.getDatesRowModel().getEntityModel().setLochia(selectedLochia);
                model.getDatesRowModel().getEntityModel().setOvulation(selectedOvulation);
                model.getDatesRowModel().getEntityModel().setPregnancy(selectedPregnancy);
                model.getDatesRowModel().getEntityModel().setFertile(selectedFertile);

                // Updates the entity loaded by getDataFromDB with the new field values.
                db.periodDateDao().update(model.getDatesRowModel().getEntityModel());
            } else {
                // No row exists for this day, so the date is set on the entity before it is
                // inserted.
                model.getDatesRowModel().getEntityModel().setDateInMillis(dateInMillis);
                // New rows made here are never period days.
                model.getDatesRowModel().getEntityModel().setPeriod(false);
                model.getDatesRowModel().getEntityModel().setNote(true);
                model.getDatesRowModel().getEntityModel().setNote(selectedNote);
                model.getDatesRowModel().getEntityModel().setWeight(selectedWeight);
                model.getDatesRowModel().getEntityModel().setTemprature(selectedTemperature);
                model.getDatesRowModel().getEntityModel().setFlow(selectedFlow);
                model.getDatesRowModel().getEntityModel().setLochia(selectedLochia);
                model.getDatesRowModel().getEntityModel().setOvulation(selectedOvulation);
                model.getDatesRowModel().getEntityModel().setPregnancy(selectedPregnancy);
                model.getDatesRowModel().getEntityModel().setFertile(selectedFertile);
                db.periodDateDao().insert(model.getDatesRowModel().getEntityModel());
            }

            // The child tables are fully replaced: all rows of that local day are deleted first,
            // so values the user deselected disappear.
            deleteAllRelatedTables();

            // Each failed insert is printed and skipped, so the other values are still written.
            for (int o = 0; o < selectedIntercourse.size(); o++)
                try {
                    db.noteDao().executeQuery(new SimpleSQLiteQuery(getInsertQuery("intercourse", selectedIntercourse.get(o))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            for (int o = 0; o < selectedSymptoms.size(); o++)
                try {
                    db.noteDao().executeQuery(new SimpleSQLiteQuery(getInsertQuery("symptoms", selectedSymptoms.get(o))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            for (int o = 0; o < selectedMoods.size(); o++)
                try {
                    db.noteDao().executeQuery(new SimpleSQLiteQuery(getInsertQuery("moods", selectedMoods.get(o))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            for (int o = 0; o < selectedVaginalDischarge.size(); o++)
                try {
                    db.noteDao().executeQuery(new SimpleSQLiteQuery(getInsertQuery("vaginalDischarge", selectedVaginalDischarge.get(o))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            for (int o = 0; o < selectedContraceptivePill.size(); o++)
                try {
                    db.noteDao().executeQuery(new SimpleSQLiteQuery(getInsertQuery("contraceptivePill", selectedContraceptivePill.get(o))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        } else {
            // Nothing entered: a period day keeps its row, with every note-related field reset.
            if (model.getDatesRowModel().getEntityModel().isPeriod()) {
                model.getDatesRowModel().getEntityModel().setNote(false);
                model.getDatesRowModel().getEntityModel().setNote("");
                model.getDatesRowModel().getEntityModel().setWeight(0.0);
                model.getDatesRowModel().getEntityModel().setTemprature(0.0);
                model.getDatesRowModel().getEntityModel().setFlow(0);
                model.getDatesRowModel().getEntityModel().setLochia(0);
                model.getDatesRowModel().getEntityModel().setOvulation(0);
                model.getDatesRowModel().getEntityModel().setPregnancy(0);
                model.getDatesRowModel().getEntityModel().setFertile(0);
                db.periodDateDao().update(model.getDatesRowModel().getEntityModel());
            } else {
                // Nothing entered on a non-period day: the day row and all its child rows are
                // removed.
                db.periodDateDao().deleteDate(model.getDateInMillis());
                deleteAllRelatedTables();
            }
        }
        // Runs after every branch, so the screen closes once the write is done.
        openMain();
    }

    /**
     * Closes through MainActivity.BackPressedAd; the result is set and the activity finishes only
     * inside its BackScreen callback.
     */
    private void openMain() {
        MainActivity.BackPressedAd(AddEditNoteActivity.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                Intent intent = new Intent();
                // selectedList travels in the intent as a Serializable extra; callers read it
                // under the "selectedList" key.
                intent.putExtra("selectedList", selectedList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Clears the five multi-value tables for this day; both the write branch and the delete branch
     * use it.
     */
    private void deleteAllRelatedTables() {
        db.noteDao().executeQuery(new SimpleSQLiteQuery(getDeleteQuery("intercourse")));
        db.noteDao().executeQuery(new SimpleSQLiteQuery(getDeleteQuery("symptoms")));
        db.noteDao().executeQuery(new SimpleSQLiteQuery(getDeleteQuery("moods")));
        db.noteDao().executeQuery(new SimpleSQLiteQuery(getDeleteQuery("vaginalDischarge")));
        db.noteDao().executeQuery(new SimpleSQLiteQuery(getDeleteQuery("contraceptivePill")));
    }

    private String getDeleteQuery(String tableName) {
        // Matches by local calendar day, not by exact timestamp. dateInMillis/1000 gives seconds
        // for 'unixepoch' and 'localtime' shifts to the device zone, so any time on the same date,
        // for example 1700000000000 ms and a value a few hours later, is deleted.
        return "DELETE FROM " + tableName + " WHERE date(dateInMillis/1000,'unixepoch','localtime') = date(" + model.getDateInMillis() + "/1000,'unixepoch','localtime')";
    }

    /**
     * Builds an insert for one child row, storing the day's exact millisecond value as text next
     * to the index value.
     */
    private String getInsertQuery(String tableName, int indexValue) {
        Log.i("Test", "getInsertQuery: " + tableName);
        String dateInMillis = model.getDateInMillis() + "";
        // The date is quoted as text, the same form that getDataFromDB's subqueries compare
        // against.
        return "INSERT INTO " + tableName + " (dateInMillis, indexValue) VALUES ('" + dateInMillis + "', " + indexValue + ");";
    }

    /**
     * Only calls the default back handling, which closes the screen without saving.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
