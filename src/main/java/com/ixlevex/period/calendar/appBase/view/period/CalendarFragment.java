/*
 * Shows a read-only period calendar and an editable one in the same layout, switching between them
 * by visibility. Tapping a day on the read-only calendar opens a detail bar with the date and
 * cycle day, and hands the day to the hosting MainActivity to fill in its details. Entering edit
 * mode copies the activity's period dates into the editable calendar. Saving compares the edited
 * selection with that copy and writes only the differences to the app database. Most shared state
 * (period dates, cycle map, notes, alerts) lives in MainActivity, which this fragment calls back
 * into and which pushes data in through setCycleViewForCalendar, refreshNote and clearNote.
 */
package com.ixlevex.period.calendar.appBase.view.period;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.adapter.NoteAdapterChild;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseFragmentBinding;
import com.ixlevex.period.calendar.appBase.models.today.TodayDetailModel;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelChild;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.databinding.FragmentCalendarBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import jutt.com.zcalenderview.DatePickerController;
import jutt.com.zcalenderview.SimpleMonthAdapter;

public class CalendarFragment extends BaseFragmentBinding {

    public FragmentCalendarBinding binding;
    /**
     * Snapshot of the activity's period dates taken when edit mode opens; updatePeriodDates diffs
     * the edit calendar's selection against it. initMethods creates it empty, so until edit mode
     * first opens every selected date counts as an addition.
     */
    public ArrayList<CalendarDay> periodDateListSelected;
    /**
     * Set on every setCalenderView call, so it is true exactly while the editable calendar is
     * showing.
     */
    public boolean isForEdit = false;
    NoteAdapterChild adapterChild;
    private TodayDetailModel model;
    private AppDataBase db;
    /**
     * initCalendar creates an empty map here, then setCycleViewForCalendar replaces it with the
     * map it is given.
     */
    private HashMap<CalendarDay, DayDetailModel> daysDetailMap;


    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        // The model must exist before setWeekDay runs, because that method appends labels to the
        // model's week-day list.
        model = new TodayDetailModel();
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);

        setWeekDay();
    }

    /**
     * Worked example for a Monday-first locale: firstDay starts at 2 and yields Mon through Sat;
     * at 8 it wraps to 8-7=1 and yields Sun. Each call appends seven more labels, and setBinding
     * calls it once.
     */
    private void setWeekDay() {
        int count = 1;
        int firstDay = Calendar.getInstance().getFirstDayOfWeek();
        // Seven day labels starting at the locale's first day, wrapping past Saturday
        while (count <= 7) {
            String day = "";
            if (firstDay > 7) {
                day = getWeeekDay(firstDay - 7);
            } else {
                day = getWeeekDay(firstDay);
            }

            model.getWeekDayList().add(day);
            count++;
            firstDay++;
        }


    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setOnClicks() {
        // All six views use this fragment as their listener, so each one is handled in onClick
        // below.
        binding.goToday.setOnClickListener(this);
        binding.goTodayEdit.setOnClickListener(this);
        binding.linEditPeriod.setOnClickListener(this);
        binding.linCancel.setOnClickListener(this);
        binding.linUpdate.setOnClickListener(this);
        binding.cardAddNote.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Adding a note is delegated to the activity; under any other host the tap does
            // nothing.
            case R.id.cardAddNote:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).addNote();
                }
                break;
            case R.id.goToday:
                binding.calendarView.scrollToToday();

                break;
            case R.id.goTodayEdit:
                binding.calendarViewEdit.scrollToToday();

                break;
            // Cancel writes nothing. The edit calendar's selection is only replaced the next time
            // openEditPeriodDate runs.
            case R.id.linCancel:
                setCalenderView(false, null, false);

                break;
            // Opened from the button, edit mode has no date to preselect or scroll to.
            case R.id.linEditPeriod:
                hideAlert();
                setCalenderView(true, null, false);


                break;
            case R.id.linUpdate:
                updatePeriodDates();
                break;
        }
    }


    /**
     * In edit mode, hides the read-only calendar, pauses the calling thread for 100 ms, then loads
     * the edit calendar. date and isForSelected are used only on that path. Otherwise the
     * read-only calendar is shown again and the activity is told to cancel editing.
     */
    public void setCalenderView(boolean isEdit, CalendarDay date, boolean isForSelected) {
        isForEdit = isEdit;
        if (isEdit) {
            binding.calView.setVisibility(View.GONE);
            binding.calViewEdit.setVisibility(View.VISIBLE);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            openEditPeriodDate(date, isForSelected);
        } else {
            binding.calView.setVisibility(View.VISIBLE);
            binding.calViewEdit.setVisibility(View.GONE);
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).cancelEdit();
            }

        }
    }

    private void clearDate() {

        ArrayList<CalendarDay> calendarDays = new ArrayList<>();
        // Passing a fresh empty list clears the read-only calendar's selection.
        binding.calendarView.setSelectedDaysList(calendarDays);
    }

    /**
     * Worked example: baseline {1,2,3} and selection {2,3,4} give addList {4} and removeList {1}.
     * The database calls run on the calling thread, which is the click handler here.
     */
    private void updatePeriodDates() {
        // Newly selected dates are added, deselected previous dates are removed
        ArrayList<CalendarDay> list = new ArrayList<>(binding.calendarViewEdit.getSelectedDaysList());
        list.removeAll(this.periodDateListSelected);
        ArrayList<CalendarDay> addList = new ArrayList<>(list);
        ArrayList<CalendarDay> listNew = new ArrayList<>(binding.calendarViewEdit.getSelectedDaysList());
        // Previous dates not selected now become removeList; periodDateListSelected stays the
        // baseline until openEditPeriodDate refills it.
        ArrayList<CalendarDay> removeList = new ArrayList<>(this.periodDateListSelected);
        removeList.removeAll(listNew);

        Log.i("updatePeriodDates", "updatePeriodDates:add " + addList.size() + "///Remove:  " + removeList.size());

        // When both lists are empty, nothing is written and the screen stays in edit mode.
        if (addList.size() > 0 || removeList.size() > 0) {


            // addList holds only dates outside the baseline and removeList only dates inside it,
            // so the two lists never overlap and the loop order does not change the result.
            for (int i = 0; i < removeList.size(); i++) {
                // A removed date whose row isExistNote reports as present keeps its row, with the
                // period flag false and flow 0. Any other removed date's row is deleted.
                if (db.periodDateDao().isExistNote(removeList.get(i).getTimeInMillis())) {

                    db.periodDateDao().updatePeriodWithFlow(removeList.get(i).getTimeInMillis(), false, 0);

                } else {
                    db.periodDateDao().deleteDate(removeList.get(i).getTimeInMillis());
                }
            }

            for (int i = 0; i < addList.size(); i++) {
                // An existing row for the date only has its period flag set; otherwise a new row
                // marked as a period day is inserted.
                if (db.periodDateDao().getExistCount(addList.get(i).getTimeInMillis()) > 0) {
                    db.periodDateDao().updatePeriod(addList.get(i).getTimeInMillis(), true);
                } else {
                    PeriodDatesEntityModel entityModel = new PeriodDatesEntityModel(addList.get(i).getTimeInMillis(), true);
                    db.periodDateDao().insert(entityModel);
                }
            }
            // After writing, the activity refreshes its calendar data. Then the detail bar is
            // hidden, edit mode is left (which also calls the activity's cancelEdit), and the
            // read-only selection is cleared.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).updateCalendar();
            }
            clearSelectedDate();
            setCalenderView(false, null, false);
            clearDate();
        }

    }


    @Override
    protected void initMethods() {
        // Created before anything can call updatePeriodDates, so the diff never sees a null
        // baseline.
        periodDateListSelected = new ArrayList<>();
        // Both calendars cover the same range taken from AppConstants.
        initCalendar(AppConstants.setStartDate(), AppConstants.setEndDate());
        initCalendarEdit(AppConstants.setStartDate(), AppConstants.setEndDate());
        setRecycler();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, any day selection and the detail bar are
        // reset.
        if (!hidden) {
            clearSelectedDate();
            clearDate();
        }
    }

    /**
     * Runs the same steps as the read-only calendar's onDayOfMonthClear callback, so both routes
     * leave the screen in the same state.
     */
    public void clearSelectedDate() {
        binding.detailView.setVisibility(View.GONE);
        setBottomMargin();
        ((MainActivity) getActivity()).clearSelectedDate();
        hideAlert();
        binding.goToday.setVisibility(View.VISIBLE);
    }

    private void initCalendar(Calendar startDate, Calendar endDate) {
        daysDetailMap = new HashMap<>();
        setBottomMargin();
        binding.calendarView.setStartEnd(startDate, endDate);
        binding.calendarView.setForEdit(false);
        binding.calendarView.setController(new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(CalendarDay date, DayDetailModel dayDetail) {

                // Reverses setBottomMargin: drops the edit button's bottom margin and makes the
                // bottom view span the full width while the detail bar is shown.
                binding.goToday.setVisibility(View.GONE);
                binding.detailView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.linEditPeriod.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                binding.linEditPeriod.setLayoutParams(layoutParams);
                FrameLayout.LayoutParams relativeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                relativeParams.gravity = Gravity.BOTTOM;

                binding.bottomView.setLayoutParams(relativeParams);
                if (getActivity() instanceof MainActivity) {
                    // The cycle day is appended only when it is positive. For example, 5 yields
                    // the formatted date followed by ",5 Days of cycle"; zero or negative adds
                    // nothing.
                    long diffDay = AppConstants.getMatchedDate(date.getTimeInMillis(), ((MainActivity) getActivity()).daysList);
                    StringBuilder builder = new StringBuilder();
                    if (diffDay > 0) {
                        builder.append(",").append(diffDay).append(" Days of cycle");
                    }

                    binding.texDateDetail.setText(AppConstants.getFormattedDate(date.getTimeInMillis(), Constants.DISPLAY_DATE) + builder.toString());
                    ((MainActivity) getActivity()).fillData(date, dayDetail);
                }

            }

            @Override
            public void onDayOfMonthClear(boolean isClear) {
                binding.detailView.setVisibility(View.GONE);
                setBottomMargin();
                ((MainActivity) getActivity()).clearSelectedDate();
                hideAlert();
                binding.goToday.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<CalendarDay> selectedDays) {


            }
        });
        binding.calendarView.setEnableHeightResize(false);

        // Replaces the empty map created above with the activity's current cycle map, when there
        // is one.
        if (getActivity() instanceof MainActivity) {
            setCycleViewForCalendar(((MainActivity) getActivity()).daysListMap);
        }
    }

    /**
     * Layout used while no day is selected: a 60 dp bottom margin on the edit button, and a
     * wrap-content bottom view centred at the bottom.
     */
    private void setBottomMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.linEditPeriod.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, AppConstants.getDPToPixel(getActivity(), 60));
        binding.linEditPeriod.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams relativeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        binding.bottomView.setLayoutParams(relativeParams);
    }

    public void setCycleViewForCalendar(HashMap<CalendarDay, DayDetailModel> hashMap) {
        // Keeps the given map object itself, so the field and the calendar both refer to whatever
        // map the activity passes.
        daysDetailMap = hashMap;
        binding.calendarView.setEventsHashMap(daysDetailMap);
    }

    private void initCalendarEdit(Calendar startDate, Calendar endDate) {
        binding.calendarViewEdit.setStartEnd(startDate, endDate);
        binding.calendarViewEdit.setForEdit(true);
        // The callbacks are empty on purpose: updatePeriodDates reads the selection straight from
        // this calendar when the user saves.
        binding.calendarViewEdit.setController(new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(CalendarDay date, DayDetailModel dayDetail) {

            }

            @Override
            public void onDayOfMonthClear(boolean isClear) {

            }

            @Override
            public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<CalendarDay> selectedDays) {

            }
        });
        binding.calendarViewEdit.setEnableHeightResize(false);
        // The stored period length from AppPref is handed to the edit calendar.
        binding.calendarViewEdit.setGetPeriodLength(AppPref.getPeriodLength(context));

    }


    /**
     * Refills the baseline from the activity's list and shows it as the edit selection. If a date
     * is given, the calendar scrolls to it, and also selects it when isForSelected is true. Under
     * a host other than MainActivity the baseline is left unchanged.
     */
    private void openEditPeriodDate(CalendarDay date, boolean isForSelected) {

        if (getActivity() instanceof MainActivity) {
            periodDateListSelected.clear();
            periodDateListSelected.addAll(((MainActivity) getActivity()).periodDateListSelected);
            binding.calendarViewEdit.setSelectedDaysList(periodDateListSelected);
            if (date != null) {
                if (isForSelected) {
                    binding.calendarViewEdit.setSelectedDay(date);
                }
                binding.calendarViewEdit.scrollToSelectedDate(date);
            }
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openEdit();
        }
    }

    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The note list starts empty and scrolls horizontally; tapping an item only hides the
        // alert.
        adapterChild = new NoteAdapterChild(context, false, false, 0, new ArrayList<>(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                hideAlert();
            }
        });
        binding.recycler.setAdapter(adapterChild);

    }

    /**
     * Shows the note list and redraws it in full with the given items.
     */
    public void refreshNote(ArrayList<NoteRowModelChild> list) {
        binding.recycler.setVisibility(View.VISIBLE);
        adapterChild.setList(list);
        adapterChild.notifyDataSetChanged();
    }


    /**
     * Same as refreshNote, except the list is hidden.
     */
    public void clearNote(ArrayList<NoteRowModelChild> list) {
        binding.recycler.setVisibility(View.GONE);
        adapterChild.setList(list);
        adapterChild.notifyDataSetChanged();
    }

    private void hideAlert() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideAlert();
        }
    }


    /**
     * Maps java.util.Calendar day numbers (SUNDAY=1 through SATURDAY=7) to short labels; any other
     * number returns an empty label.
     */
    private String getWeeekDay(int weekNumber) {
        String day = "";
        switch (weekNumber) {
            case 1:

                day = "Sun";
                break;
            case 2:
                day = "Mon";

                break;
            case 3:
                day = "Tue";

                break;
            case 4:
                day = "Wed";

                break;
            case 5:
                day = "Thu";

                break;
            case 6:
                day = "Fri";

                break;
            case 7:
                day = "Sat";

                break;
        }
        return day;
    }
}
