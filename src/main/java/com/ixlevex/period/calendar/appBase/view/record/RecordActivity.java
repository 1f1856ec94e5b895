/*
 * Shows a newest-first list of days that have any recorded period data, loaded by a raw Room query
 * on a background task, and lets the user narrow that list through a filter screen. setBinding,
 * setToolbar and initMethods override base-class hooks. initMethods builds the adapter over the
 * model's row list and starts the first load, which also builds the filter template. A result from
 * AddEditRecordFilterActivity is read into the selected* fields, and these decide whether
 * getDataFromDB runs the full query or a filtered one built from them. Each load clears the
 * model's row list, refills it, and hands it to the adapter through setList, while parentsList
 * keeps a copy of the last unfiltered result.
 */
package com.ixlevex.period.calendar.appBase.view.record;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.adapter.RecordParentAdapter;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.models.note.RecordRowModelParent;
import com.ixlevex.period.calendar.appBase.models.record.RecordListModel;
import com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelChild;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelParent;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesRowModel;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.BackgroundAsync;
import com.ixlevex.period.calendar.appBase.utils.OnAsyncBackground;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.databinding.FragmentRecordBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds both the displayed rows and the filter criteria. The criteria are set in one background
 * step and later read by getDataFromDB in another.
 */
public class RecordActivity extends BaseActivityBinding {

    private FragmentRecordBinding binding;
    private RecordListModel model;
    public ToolbarModel toolbarModel;
    /**
     * Single-choice filter values; -1 means nothing was chosen in that group. updateList counts
     * only values above zero as an active filter.
     */
    private int selectedFlow = -1, selectedOvulation = -1, selectedPregnancy = -1, selectedFertile = -1,
            selectedLochia = -1;
    private String selectedNote;
    /**
     * Only resetAllValues sets these in the shown code. When positive, updateList converts them to
     * kilograms and Celsius if the user's preferred units differ.
     */
    private double selectedTemperature, selectedWeight;
    /**
     * Multi-choice filter index values. They stay null until resetAllValues first runs, and that
     * always happens before filterApplied can become true, so the filtered query never reads them
     * as null.
     */
    private ArrayList<Integer> selectedIntercourse, selectedSymptoms, selectedVaginalDischarge, selectedMoods, selectedContraceptivePill;


    RecordParentAdapter parentAdapter;
    /**
     * Copy of the latest unfiltered result. fillDataFromDB and upDateListFromMain refresh it only
     * while no filter is applied.
     */
    ArrayList<RecordRowModelParent> parentsList = new ArrayList<>();
    /**
     * Filter template rows built on the first load. They are copied into the model's filter list,
     * which is passed to the filter screen.
     */
    ArrayList<NoteRowModelParent> arrayListFilter = new ArrayList<>();
    private AppDataBase db;

    @Override
    protected void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_record);
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        model = new RecordListModel();
        // Starts empty so the adapter created in setRecycler has a list to wrap before the first
        // background load fills it.
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.nodata);
        model.setNoDataText(getString(R.string.noDataTitleRecord));
        model.setNoDataDetail(getString(R.string.noDataDescRecord));
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);

    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Record");
        // Turns on the toolbar's extra icon, which this screen uses as the filter button;
        // setFilterIcon then picks its image.
        toolbarModel.setOtherMenu(true);
        binding.includedToolbar.setModel(toolbarModel);
        setFilterIcon();

    }

    private void setFilterIcon() {
        // Shows the filled icon while a filter is active and the empty one otherwise; updateList
        // calls this again after changing the filter state.
        binding.includedToolbar.imgOther.setImageResource(model.isFilterApplied() ? R.drawable.filter_filled : R.drawable.filter_empty);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgOther:
                checkListSize();
                break;
        }
    }

    private void checkListSize() {
        // With no filter and no rows there is nothing to filter, so only the no-data text is
        // shown. With a filter active, the screen opens even on an empty result so the filter can
        // still be changed.
        if (!model.isFilterApplied() && parentAdapter.getArrayList().size() <= 0) {
            AppConstants.toastShort(context, model.getNoDataText());
        } else {
            openFilter();
        }
    }

    private void openFilter() {
        Intent intent = new Intent(context, AddEditRecordFilterActivity.class);
        // The current filter list, including its selections, is passed in, and the filter screen
        // returns an edited list under the same key.
        intent.putParcelableArrayListExtra(AddEditRecordFilterActivity.EXTRA_LIST, model.getArrayListFilter());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The result goes to updateList(Intent); a result with no data or no list leaves the
        // filter unchanged.
        activityLauncher.launch(intent, result -> updateList(result.getData()));
    }

    protected void fillData() {
        // true makes the background step also build the filter template. The notifyAdapter right
        // after it sets visibility from the list as it stands before the load finishes, and
        // onPostExecute notifies again once the load is done.
        fillDataAsync(true);
        notifyAdapter();
    }

    public void fillDataAsync(boolean type) {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {

            @Override
            public void onPreExecute() {
                // The adapter keeps its own copy from setRecycler until setList. Clearing this list
                // here, before the background fill, keeps rows from a previous load from being
                // appended twice.
                model.getArrayList().clear();
            }

            @Override
            public void doInBackground() {
                // Runs the query off the main thread and appends rows to the model list that
                // onPreExecute cleared.
                fillListData(type);
            }

            @Override
            public void onPostExecute() {
                // Hands the refilled list to the adapter so it shows the new result.
                parentAdapter.setList(model.getArrayList());
                notifyAdapter();
            }
        });
    }

    private void getDataFromDB() {
        String query;
        Object[] args = null;
        // The unfiltered query returns every day with a note, any nonzero value, or at least one
        // entry in a child table.
        if (!model.isFilterApplied()) {
            Log.i("onHiddenChanged", "getDataFromDB:if " + parentsList.size());
            // Each child table is grouped by date, and group_concat folds it into a comma-joined
            // string of indexValue. ifnull turns a day with no entries in that table into an empty
            // string.
            query = "select p.*,ifnull(contraceptivePill,'')contraceptivePill,\n" +
                    "ifnull(intercourse,'')intercourse, ifnull(moods,'')moods,ifnull(symptoms,'')symptoms,ifnull(vaginalDischarge,'')vaginalDischarge \n" +
                    "from periodDateList as p \n" +
                    "left join (\n" +
                    "select dateInMillis,group_concat(moods.indexValue) moods from moods \n" +
                    "group by dateInMillis \n" +
                    ") as mood on mood.dateInMillis = p.dateInMillis \n" +
                    "left join (\n" +

                    "select dateInMillis,group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill \n" +
                    "group by dateInMillis \n" +
                    ") as contraceptivePill on contraceptivePill.dateInMillis = p.dateInMillis \n" +

                    "left join (\n" +
                    "select dateInMillis,group_concat(intercourse.indexValue) intercourse from intercourse \n" +
                    "group by dateInMillis \n" +
                    ") as intercourse on intercourse.dateInMillis = p.dateInMillis \n" +
                    "left join (\n" +
                    "select dateInMillis,group_concat(symptoms.indexValue) symptoms from symptoms \n" +
                    "group by dateInMillis \n" +
                    ") as symptoms on symptoms.dateInMillis = p.dateInMillis \n" +
                    "left join (\n" +
                    "select dateInMillis,group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge \n" +
                    "group by dateInMillis \n" +
                    ") as vaginalDischarge on vaginalDischarge.dateInMillis = p.dateInMillis \n" +
                    "where (note <> '' or flow <> 0 or weight <> 0 or temprature <> 0 or lochia <> 0 or ovulation <> 0 or pregnancy<>0 or fertile <> 0) \n" +
                    "or p.dateInMillis in  ( select dateInMillis from contraceptivePill)\n" +
                    "or p.dateInMillis in  ( select dateInMillis from intercourse)\n" +
                    "or p.dateInMillis in  ( select dateInMillis from moods)\n" +
                    "or p.dateInMillis in  ( select dateInMillis from symptoms)\n" +
                    "or p.dateInMillis in  ( select dateInMillis from vaginalDischarge)\n" +
                    "order by cast(p.dateInMillis as int) DESC";
        } else {
            Log.i("onHiddenChanged", "getDataFromDB: " + parentsList.size());
            // Every clause is joined with or, so a day matches if it meets any one criterion, and
            // groups the user did not pick compare against -1. Example: flow 2 with moods [1,3]
            // gives where (flow=2 or lochia=-1 or …) or p.dateInMillis in (select dateInMillis
            // from moods where indexValue in (1,3)).
            query = "select p.*,ifnull(contraceptivePill,'')contraceptivePill,ifnull(intercourse,'')intercourse, ifnull(moods,'')moods,ifnull(symptoms,'')symptoms,ifnull(vaginalDischarge,'')vaginalDischarge " +
                    "from periodDateList as p " +
                    "left join (" +
                    "select dateInMillis,group_concat(moods.indexValue) moods from moods group by dateInMillis ) as mood on mood.dateInMillis = p.dateInMillis " +
                    "left join (" +
                    "select dateInMillis,group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill group by dateInMillis ) as contraceptivePill on contraceptivePill.dateInMillis = p.dateInMillis " +
                    "left join (select dateInMillis,group_concat(intercourse.indexValue) intercourse from intercourse group by dateInMillis ) as intercourse on intercourse.dateInMillis = p.dateInMillis " +
                    "left join (select dateInMillis,group_concat(symptoms.indexValue) symptoms from symptoms group by dateInMillis ) as symptoms on symptoms.dateInMillis = p.dateInMillis " +
                    "left join (select dateInMillis,group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge group by dateInMillis ) as vaginalDischarge on vaginalDischarge.dateInMillis = p.dateInMillis " +
                    "where (flow=" + selectedFlow + " or lochia=" + selectedLochia + " or ovulation =" + selectedOvulation + " or pregnancy =" + selectedPregnancy + " or fertile = " + selectedFertile + ")";
            // Each multi-choice group adds a subquery only when something in it was chosen, so an
            // empty group adds no clause at all.
            if (selectedIntercourse.size() > 0)
                query = query + " or p.dateInMillis in  ( select dateInMillis from intercourse where indexValue in (" + TextUtils.join(",", selectedIntercourse.toArray()) + "))";
            if (selectedMoods.size() > 0)
                query = query + " or p.dateInMillis in  ( select dateInMillis from moods where indexValue in (" + TextUtils.join(",", selectedMoods.toArray()) + "))";
            if (selectedSymptoms.size() > 0)
                query = query + " or p.dateInMillis in  ( select dateInMillis from symptoms where indexValue in (" + TextUtils.join(",", selectedSymptoms.toArray()) + "))";
            if (selectedVaginalDischarge.size() > 0)
                query = query + " or p.dateInMillis in  ( select dateInMillis from vaginalDischarge where indexValue in (" + TextUtils.join(",", selectedVaginalDischarge.toArray()) + "))";
            // This group uses one ? placeholder per selected value, bound from args below; two
            // selected pills give in (?,?).
            if (selectedContraceptivePill.size() > 0)
                query = query + " or p.dateInMillis in  ( select dateInMillis from contraceptivePill where indexValue in (" + TextUtils.join(",", Collections.nCopies(selectedContraceptivePill.size(), "?")) + "))";
            // args is set even when no pill was chosen; in that case it is an empty array,
            // matching a query with no placeholders.
            args = selectedContraceptivePill.toArray();
            // Orders days newest first, comparing the stored date as an integer.
            query = query + " order by cast(p.dateInMillis as int) DESC";
        }

        // The DAO runs the raw query, and fillDataFromDB turns each returned day into a list row.
        fillDataFromDB(db.noteDao().getAllNoteDataList(new SimpleSQLiteQuery(query, args)));
    }

    private void sort() {
        // Sorts rows newest first, the same order as the query, so a row added by
        // upDateListFromMain lands at its date's position.
        Collections.sort(parentAdapter.getArrayList(), new Comparator<RecordRowModelParent>() {
            @Override
            public int compare(RecordRowModelParent left, RecordRowModelParent right) {
                // The arguments are swapped to give descending order; Long.compare returns the
                // sign without subtracting the millisecond values.
                return Long.compare(right.getDateInMillis(), left.getDateInMillis());
            }

        });

        notifyAdapter();
    }

    private void fillDataFromDB(List<PeriodDatesRowModel> noteDataList) {

        for (int i = 0; i < noteDataList.size(); i++) {
            // AppConstants.getNoteDataAll builds the child rows for one day, and the parent row is
            // keyed by that day's dateInMillis.
            model.getArrayList().add(new RecordRowModelParent(AppConstants.getNoteDataAll(noteDataList.get(i), true), noteDataList.get(i).getEntityModel().getDateInMillis()));
        }
        // Only an unfiltered result replaces the snapshot, so applying a filter leaves the full
        // copy in parentsList intact.
        if (!model.isFilterApplied()) {
            parentsList.clear();
            parentsList.addAll(model.getArrayList());
        }

    }

    protected void setRecycler() {

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts on the model's list; its item click callback does nothing.
        parentAdapter = new RecordParentAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
            }
        });
        binding.recycler.setAdapter(parentAdapter);

        // The first load starts only after the adapter exists, because onPostExecute calls setList
        // on it.
        fillData();
    }

    public void notifyAdapter() {
        setViewVisibility();
        // The null check covers calls made before setRecycler has created the adapter.
        if (parentAdapter != null)
            parentAdapter.notifyDataSetChanged();
    }

    private void setViewVisibility() {
        if (parentAdapter != null) {
            // Exactly one of the data and no-data layouts is visible, chosen by the adapter's
            // current row count.
            binding.linData.setVisibility(parentAdapter.getArrayList().size() > 0 ? View.VISIBLE : View.GONE);
            binding.linNoData.setVisibility(parentAdapter.getArrayList().size() > 0 ? View.GONE : View.VISIBLE);
        }


    }

    @Override
    protected void initMethods() {
        setRecycler();
    }

    /**
     * Updates a single day's row after its data changes elsewhere, without reloading from the
     * database.
     */
    public void upDateListFromMain(long key, ArrayList<NoteRowModelChild> noteRowModelChild) {
        // The row built from the key alone serves as the probe for contains and indexOf, so the
        // lookup relies on how RecordRowModelParent equality treats that key.
        RecordRowModelParent dateSymptomData = new RecordRowModelParent(key);
        if (parentAdapter.getArrayList().contains(dateSymptomData)) {
            int index = parentAdapter.getArrayList().indexOf(dateSymptomData);
            // An empty child list means the day has no data left, so its row is removed rather
            // than kept empty.
            if (noteRowModelChild.size() > 0) {
                parentAdapter.getArrayList().get(index).setArrayList(noteRowModelChild);
            } else {
                parentAdapter.getArrayList().remove(index);
            }
            notifyAdapter();

        } else {
            // A new day is appended and then sorted into date order; sort also notifies the
            // adapter.
            parentAdapter.getArrayList().add(new RecordRowModelParent(noteRowModelChild, key));
            sort();

        }
        // The snapshot is refreshed from the adapter list after a change made here while no
        // filter is active.
        if (!model.isFilterApplied()) {
            parentsList.clear();
            parentsList.addAll(parentAdapter.getArrayList());
        }
    }

    private void updateList(Intent data) {
        if (data != null && data.hasExtra(AddEditRecordFilterActivity.EXTRA_LIST)) {
            // The edited filter list replaces the stored one before its selections are read into
            // the fields.
            model.setArrayListFilter(data.getParcelableArrayListExtra(AddEditRecordFilterActivity.EXTRA_LIST));
            getFilterValue();
        }
    }

    private void getFilterValue() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {

            @Override
            public void onPreExecute() {
                // Clears the previous criteria on the main thread before the background step fills
                // them again.
                resetAllValues();
            }

            @Override
            public void doInBackground() {
                getValuesFromList();
            }

            @Override
            public void onPostExecute() {
                updateList();
            }
        });
    }

    private void resetAllValues() {

        selectedWeight = 0.0;
        selectedTemperature = 0.0;
        selectedNote = "";
        selectedIntercourse = new ArrayList<>();
        selectedSymptoms = new ArrayList<>();
        selectedMoods = new ArrayList<>();
        selectedVaginalDischarge = new ArrayList<>();
        selectedContraceptivePill = new ArrayList<>();
        selectedFlow = -1;
        selectedOvulation = -1;
        selectedPregnancy = -1;
        selectedFertile = -1;
        selectedLochia = -1;

    }

    private void getValuesFromList() {
        for (int i = 0; i < model.getArrayListFilter().size(); i++) {

            // The viewTypeList code of each group picks the field that receives its selected
            // indexValue. Single-choice groups keep the first selected item and stop there;
            // multi-choice groups collect every selected item.
            if (model.getArrayListFilter().get(i).getViewTypeList() == 3) {/// Flow
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++)
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        // If items 1 and 3 of the flow group are both marked selected,
                        // selectedFlow takes item 1's value, because of the break.
                        selectedFlow = model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue();
                        break;
                    }
            }

            if (model.getArrayListFilter().get(i).getViewTypeList() == 4) /// Intercourse
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++)
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        // Every selected item is added here; two selected intercourse items
                        // produce a two-value in (…) clause in getDataFromDB.
                        selectedIntercourse.add(model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue());
                    }

            if (model.getArrayListFilter().get(i).getViewTypeList() == 5) ///  SYMPTOMS
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++)
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedSymptoms.add(model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue());
                    }

            if (model.getArrayListFilter().get(i).getViewTypeList() == 6) /// MOODS
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++)
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedMoods.add(model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue());
                    }

            if (model.getArrayListFilter().get(i).getViewTypeList() == 7) /// VAGINAL DISCHARGE
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++)
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedVaginalDischarge.add(model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue());
                    }

            if (model.getArrayListFilter().get(i).getViewTypeList() == 8) {//OVULATION
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++) {
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedOvulation = model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue();
                        break;
                    }
                }
            }

            if (model.getArrayListFilter().get(i).getViewTypeList() == 9) //PREGNANCY
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++)
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedPregnancy = model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue();
                        break;
                    }

            if (model.getArrayListFilter().get(i).getViewTypeList() == 10)//FERTILE
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++)
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedFertile = model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue();
                        break;
                    }

            if (model.getArrayListFilter().get(i).getViewTypeList() == 12)//Lochia
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++)
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedLochia = model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue();
                        break;
                    }

            if (model.getArrayListFilter().get(i).getViewTypeList() == 11) //Contraceptive Pill
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++)
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedContraceptivePill.add(model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue());
                    }


        }
    }

    private void updateList() {

        // The filter counts as active only if some criterion holds a value. Groups left at -1, and
        // any selected indexValue of 0, fail the > 0 test, so clearing every selection switches
        // the filter off.
        if (selectedWeight > 0 ||
                selectedTemperature > 0 || selectedFlow > 0 || selectedLochia > 0 || selectedOvulation > 0
                || selectedPregnancy > 0 || selectedFertile > 0 || selectedNote.length() > 0 ||
                selectedContraceptivePill.size() > 0 || selectedIntercourse.size() > 0 || selectedMoods.size() > 0
                || selectedSymptoms.size() > 0 || selectedVaginalDischarge.size() > 0) {

            // Weight and temperature are converted when the user's preferred unit differs.
            // getValuesFromList sets neither, so after resetAllValues both stay 0 and are skipped
            // here.
            if (selectedWeight > 0 && !AppPref.isKgMeasurement(context))
                selectedWeight = AppConstants.getLbToKg(selectedWeight);
            if (selectedTemperature > 0 && !AppPref.isCelsMeasurement(context)) {
                selectedTemperature = AppConstants.getFahrenheitToCelsius(selectedTemperature);
            }
            model.setFilterApplied(true);
            // false reloads rows only and keeps the filter template built on the first load.
            fillDataAsync(false);
        } else {
            model.setFilterApplied(false);
            // With nothing selected, the full list is reloaded through the unfiltered query.
            fillDataAsync(false);
        }
        // Runs at once, after filterApplied has been updated, while the background reload may
        // still be running.
        setFilterIcon();

    }


    private void fillListData(boolean loadFilter) {
        // Only the first load builds the filter template, from an empty PeriodDatesRowModel; later
        // reloads reuse it.
        if (loadFilter) {
            arrayListFilter.addAll(AppConstants.getNoteDataList(new PeriodDatesRowModel(), false, true, true));
            setArrayListFilter();
        }
        // Runs on every load and appends matching rows to the model list.
        getDataFromDB();
    }

    private void setArrayListFilter() {
        // Replaces the contents of the model's filter list with the template rather than merging
        // into them.
        model.getArrayListFilter().clear();
        model.getArrayListFilter().addAll(arrayListFilter);
    }
}
