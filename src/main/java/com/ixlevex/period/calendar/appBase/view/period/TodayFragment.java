/*
 * Shows a day-detail screen built around a horizontal date strip whose selected day drives status
 * texts, colours and the period-edit label. setBinding inflates the layout, binds a fresh
 * TodayDetailModel, records the current time and sets up the notes row; initMethods then builds
 * the strip from MainActivity's day map and adds swipe handling, so setBinding must run first.
 * Picking a date reads day details and cycle status, recolours this view and the hosting
 * MainActivity's toolbar, bottom view and status bar, and passes the day to MainActivity.fillData.
 * Notes are pushed in from outside through refreshNote and clearNote.
 */
package com.ixlevex.period.calendar.appBase.view.period;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mycalcommon.CalConstant;
import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.adapter.NoteAdapterChild;
import com.ixlevex.period.calendar.appBase.baseClass.BaseFragmentBinding;
import com.ixlevex.period.calendar.appBase.models.MainInfo;
import com.ixlevex.period.calendar.appBase.models.today.TodayDetailModel;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.note.NoteRowModelChild;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.utils.GetMainInfo;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.appBase.utils.OnSwipeTouchListener;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.databinding.FragmentTodayBinding;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class TodayFragment extends BaseFragmentBinding {

    /**
     * Public so the hosting activity can reach the layout's views directly.
     */
    public FragmentTodayBinding binding;
    HorizontalCalendar horizontalCalendar;
    /**
     * Captured once in setBinding and used afterwards as the "today" reference: the title check
     * and the log/edit label both compare the selected day against it, so it does not move forward
     * if the fragment stays alive past midnight.
     */
    Calendar calendar;
    private AppDataBase db;
    private ArrayList<Long> periodDateList;
    private ArrayList<DayDetailModel> daysList;

    private TodayDetailModel model;

    /**
     * Day-to-details map handed to the strip; rebuilt in setupCalendarDays and replaced by
     * setDaysDetailMap.
     */
    private HashMap<CalendarDay, DayDetailModel> daysDetailMap;

    NoteAdapterChild adapterChild;
    View view;

    @Override
    protected void setToolbar() {

    }

    /**
     * Hides the notes row but still replaces the adapter's list and redraws every row, so it is
     * ready when refreshNote shows it again.
     */
    public void clearNote(ArrayList<NoteRowModelChild> list) {

        binding.recycler.setVisibility(View.GONE);
        adapterChild.setList(list);
        adapterChild.notifyDataSetChanged();
    }

    @Override
    protected View getViewBinding() {
        return view;
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {

        // Inflated without attaching to container; the root is stored in view and returned from
        // getViewBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_today, container,
          false);

        model = new TodayDetailModel();
        binding.setModel(model);
        view=binding.getRoot();
        // Uses the context field of the base class, so it must be set before this method runs.
        db = AppDataBase.getAppDatabase(context);

        calendar = Calendar.getInstance();

        periodDateList = new ArrayList<>();
        daysList = new ArrayList<>();

        // Must run after binding exists because it reaches binding.recycler.
        setRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time this screen comes back to the front, any alert shown by MainActivity is
        // dismissed.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideAlert();
        }
    }

    @Override
    protected void setOnClicks() {
        // Both views share the onClick switch below, which tells them apart by view id.
        binding.cardAddNote.setOnClickListener(this::onClick);
        binding.linEditPeriod.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardAddNote:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).addNote();
                }
                break;
            case R.id.linEditPeriod:
                if (getActivity() instanceof MainActivity) {
                    // Built from the strip's current selection, not from the "today" field.
                    CalendarDay day = new CalendarDay(horizontalCalendar.getSelectedDate().getTimeInMillis());
                    // The button's current label decides the mode: while it reads "log period",
                    // MainActivity opens the editor for the selected day with true; otherwise it
                    // opens it with no day and false.
                    if (binding.editLogText.getText().toString().equalsIgnoreCase(getString(R.string.logPeriod))) {
                        ((MainActivity) getActivity()).openForEdit(day, true);

                    } else {
                        ((MainActivity) getActivity()).openForEdit(null, false);
                    }
                }
                break;
        }
    }

    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Starts with an empty list and a click handler that does nothing, so tapping a note here
        // has no effect; the list arrives later through refreshNote.
        adapterChild = new NoteAdapterChild(context, false,false,0, new ArrayList<>(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int flag) {

            }
        });
        binding.recycler.setAdapter(adapterChild);
    }

    /**
     * Shows the notes row, swaps in the given list and redraws every row with
     * notifyDataSetChanged.
     */
    public void refreshNote(ArrayList<NoteRowModelChild> list) {
        binding.recycler.setVisibility(View.VISIBLE);
        adapterChild.setList(list);
        adapterChild.notifyDataSetChanged();
    }

    /**
     * true shows detailView, false removes it from layout with GONE.
     */
    private void recyclerVisiblity(boolean flag) {
        if (flag) {
            binding.detailView.setVisibility(View.VISIBLE);
        } else {
            binding.detailView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initMethods() {
        // Builds the strip first, so horizontalCalendar exists before any swipe handler can use
        // it.
        setupCalendarDays();
        binding.swipeView.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
            public void onSwipeTop() {
            }

            public void onSwipeRight() {
                // A right swipe moves one position back (an earlier day) and a left swipe one
                // forward, each followed by its matching slide animation.
                rotate();
                horizontalCalendar.centerCalendarToPosition(horizontalCalendar.getSelectedDatePosition() - 1);
                swipeRight();
            }

            public void onSwipeLeft() {
                rotate();
                horizontalCalendar.centerCalendarToPosition(horizontalCalendar.getSelectedDatePosition() + 1);
                swipeLeft();
            }

            public void onSwipeBottom() {
            }

        });


    }

    private void rotate() {
    }

    /**
     * Duration in milliseconds shared by all four slide animations, so each swipe lasts 200 ms out
     * plus 200 ms in.
     */
    long animDuration = 200;

    /**
     * Chains two animations: the view slides out to the left, and only when that ends does it
     * slide back in from the right, so the content seems to come from the next day.
     */
    private void swipeLeft() {
        Animation a = outToLeftAnimation();
        a.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.swipeView.startAnimation(inFromRightAnimation());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.swipeView.startAnimation(a);
    }

    /**
     * Mirror of swipeLeft: out to the right, then back in from the left, matching a move to the
     * previous day.
     */
    private void swipeRight() {
        Animation a = outToRightAnimation();
        a.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.swipeView.startAnimation(inFromLeftAnimation());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.swipeView.startAnimation(a);
    }


    private void setupCalendarDays() {

        // A new map is filled with a copy of MainActivity's daysListMap entries; outside a
        // MainActivity it stays empty and the strip has no day details.
        daysDetailMap = new HashMap<>();
        if (getActivity() instanceof MainActivity) {
            daysDetailMap.clear();
            daysDetailMap.putAll(((MainActivity) getActivity()).daysListMap);
        }

        Calendar defaultSelectedDate = Calendar.getInstance();


        // Seven dates fit on screen; each cell shows short month, day number and short weekday,
        // and the selected day number turns yellow while the others stay light grey.
        horizontalCalendar = new HorizontalCalendar.Builder(view, R.id.calendarView)
          .range(AppConstants.setStartDate(),
            AppConstants.setEndDate())
          .datesNumberOnScreen(7)
          .configure()

          .formatTopText("MMM")
          .formatMiddleText("dd")
          .formatBottomText("EEE")
          .showTopText(true)
          .showBottomText(true)
          .textColor(Color.LTGRAY, Color.WHITE)
          .colorTextMiddle(Color.LTGRAY, Color.parseColor("#ffd54f"))
          .end()
          .defaultSelectedDate(defaultSelectedDate)
          .addEventsMap(daysDetailMap)
          .build();


        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {

            @Override
            public void onDateSelected(Calendar date, int position) {

                Log.i("onDateSelected", "onDateSelected: ");
                // Clears any MainActivity alert before the screen is refilled for the new day.
                hideAlert();
                binding.dateSelected.setText(AppConstants.getFormattedDate(date.getTimeInMillis(), Constants.DISPLAY_DATE_YEAR));

                // Month comes straight from Calendar.MONTH, so it keeps Calendar's zero-based
                // numbering.
                CalendarDay day = new CalendarDay(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
                // Looks up the day's details through the strip's adapter using this fragment's
                // copy of the map.
                DayDetailModel detailModel = horizontalCalendar.mCalendarAdapter.getDayDetails(day, daysDetailMap);

                // Reads MainActivity's daysList and arrayFistDates directly, so this line needs
                // the host to be a MainActivity.
                MainInfo info = GetMainInfo.getSelectedDateStatus(date.getTimeInMillis(), ((MainActivity) getActivity()).daysList, detailModel, ((MainActivity) getActivity()).arrayFistDates);
                binding.cycleDay.setText(info.getDayStatus());
                binding.topText.setText(info.getTopText());
                binding.bottomText.setText(info.getCommentStatus());
                binding.icon.setVisibility(info.isIconVisible() ? View.VISIBLE : View.GONE);
                binding.icon.setImageResource(info.getIcon());


                if (getActivity() instanceof MainActivity) {

                    // The title shows "Today" when the selected date is the date captured in
                    // setBinding; any other date shows the month and year.
                    if (new CalendarDay(calendar).equals(day)) {
                        ((MainActivity) getActivity()).textTitle.setText("Today");
                    } else {
                        ((MainActivity) getActivity()).textTitle.setText(AppConstants.getFormattedDate(date.getTimeInMillis(), Constants.DISPLAY_MONTH_YEAR));
                    }

                    // Sets first a purple image and the period colour; each type branch below then
                    // sets the image, the top tint, the toolbar, the bottom view and the add-note
                    // card again.
                    binding.roatateImage.setImageResource(R.drawable.purple);
                    binding.topImage.setColorFilter(ContextCompat.getColor(context, R.color.period), android.graphics.PorterDuff.Mode.SRC_IN);

                    ((MainActivity) getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.period));
                    ((MainActivity) getActivity()).bottomView.setBackgroundColor(getResources().getColor(R.color.period));
                    binding.cardAddNote.setCardBackgroundColor(getResources().getColor(R.color.period));


                    // Period days get the pink image and period colour, fertile or ovulation days
                    // the blue image with fertile colour, and any other day the purple image with
                    // blue; each branch also sets the status bar to its colour.
                    if (detailModel.getType() == CalConstant.DAY_TYPE_PERIOD) {
                        binding.roatateImage.setImageResource(R.drawable.pink);
                        binding.topImage.setColorFilter(ContextCompat.getColor(context, R.color.period), android.graphics.PorterDuff.Mode.SRC_IN);

                        ((MainActivity) getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.period));
                        ((MainActivity) getActivity()).bottomView.setBackgroundColor(getResources().getColor(R.color.period));
                        binding.cardAddNote.setCardBackgroundColor(getResources().getColor(R.color.period));
                        ((MainActivity) getActivity()).changeStatusBarColor(getResources().getColor(R.color.period));

                    } else if (detailModel.getType() == CalConstant.DAY_TYPE_FERTILE || detailModel.getType() == CalConstant.DAY_TYPE_OVULUS) {

                        binding.roatateImage.setImageResource(R.drawable.blue);
                        binding.topImage.setColorFilter(ContextCompat.getColor(context, R.color.fertile), android.graphics.PorterDuff.Mode.SRC_IN);
                        ((MainActivity) getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.fertile));
                        ((MainActivity) getActivity()).bottomView.setBackgroundColor(getResources().getColor(R.color.fertile));
                        binding.cardAddNote.setCardBackgroundColor(getResources().getColor(R.color.fertile));
                        ((MainActivity) getActivity()).changeStatusBarColor(getResources().getColor(R.color.fertile));

                    } else {

                        ((MainActivity) getActivity()).changeStatusBarColor(getResources().getColor(R.color.blue));
                        binding.roatateImage.setImageResource(R.drawable.purple);
                        binding.topImage.setColorFilter(ContextCompat.getColor(context, R.color.blue), android.graphics.PorterDuff.Mode.SRC_IN);
                        ((MainActivity) getActivity()).toolbar.setBackgroundColor(getResources().getColor(R.color.blue));
                        ((MainActivity) getActivity()).bottomView.setBackgroundColor(getResources().getColor(R.color.blue));
                        binding.cardAddNote.setCardBackgroundColor(getResources().getColor(R.color.blue));
                    }


                    ((MainActivity) getActivity()).fillData(day, detailModel);

                }

                // The "log period" label is offered only for days before the date this fragment
                // was set up, and not for a day already stored as a period day (fromDB
                // with type 1); every other day, including today and future days, gets the "edit
                // period" label.
                if ((!detailModel.isFromDB() || detailModel.getType() != CalConstant.DAY_TYPE_PERIOD) && day.getTimeInMillis() < new CalendarDay(calendar).getTimeInMillis()) {
                    binding.editLogText.setText(getString(R.string.logPeriod));
                } else {
                    binding.editLogText.setText(getString(R.string.editPeriod));
                }

            }
        });

        // Jumps the strip to the current date once it is built and its listener is set.
        horizontalCalendar.goToday(true);

    }

    /**
     * Smooth-scrolling variant of the jump made when the strip is built, for callers outside this
     * fragment.
     */
    public void goToday() {
        horizontalCalendar.goTodaySmooth(true);
    }

    /**
     * Picks a background gradient by day type: blue by default, red for period days, green for
     * fertile or ovulation days.
     */
    private void setBackground(DayDetailModel dayDetailModel) {

        // Current background of MainActivity's linMain, the starting value for the animation
        // below.
        Drawable currentDrawable = ((MainActivity) getActivity()).linMain.getBackground(); // your current background drawable
        Drawable newDrawable = getActivity().getResources().getDrawable(R.drawable.main_bg_gradient_blue);


        if (dayDetailModel.getType() == CalConstant.DAY_TYPE_PERIOD) {
            newDrawable = getActivity().getResources().getDrawable(R.drawable.main_bg_gradient_red);
        }

        if (dayDetailModel.getType() == CalConstant.DAY_TYPE_FERTILE || dayDetailModel.getType() == CalConstant.DAY_TYPE_OVULUS) {
            newDrawable = getActivity().getResources().getDrawable(R.drawable.main_bg_gradient_green);
        }


        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), currentDrawable, newDrawable);
        colorAnimation.setDuration(250);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                ((MainActivity) getActivity()).linMain.setBackgroundResource((int) animator.getAnimatedValue());
            }

        });

        colorAnimation.start();
    }


    private Animation inFromRightAnimation() {

        // Offsets are fractions of the parent's width: it starts one full width to the right
        // (+1.0) and ends in place (0.0), with no vertical movement.
        Animation inFromRight = new TranslateAnimation(
          Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
          Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromRight.setDuration(animDuration);
        // Accelerates, so motion starts slowly and ends fast.
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    private Animation outToLeftAnimation() {
        // Starts in place and ends one full parent width to the left (-1.0).
        Animation outToLeft = new TranslateAnimation(
          Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
          Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        outToLeft.setDuration(animDuration);
        outToLeft.setInterpolator(new AccelerateInterpolator());
        return outToLeft;
    }

    private Animation inFromLeftAnimation() {
        // Starts one full parent width to the left (-1.0) and ends in place.
        Animation inFromLeft = new TranslateAnimation(
          Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
          Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromLeft.setDuration(animDuration);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    private Animation outToRightAnimation() {
        // Starts in place and ends one full parent width to the right (1.0).
        Animation outToRight = new TranslateAnimation(
          Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
          Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        outToRight.setDuration(animDuration);
        outToRight.setInterpolator(new AccelerateInterpolator());
        return outToRight;
    }

    /**
     * Keeps the given map itself, not a copy, and hands it to the strip; horizontalCalendar is
     * only built in initMethods, so this must not be called before then.
     */
    public void setDaysDetailMap(HashMap<CalendarDay, DayDetailModel> daysDetailMap) {
        this.daysDetailMap = daysDetailMap;
        horizontalCalendar.setDaysDetailMap(daysDetailMap);
    }


    /**
     * Does nothing when the host is not a MainActivity.
     */
    private void hideAlert() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideAlert();
        }

    }
}
