/*
 * Hosts the app's four main tabs (today, calendar, news, forum) and the shared period data they
 * display. On first start it reads every stored period date, builds per-day detail maps, creates
 * the tab fragments on a background thread and then selects a tab. The fragments call back into it
 * to select a day, load that day's notes, open note editing or reload the calendar. It also runs
 * the notification and exact-alarm permission flow, the toolbar menu and the back-press rating
 * prompts. Static helpers load and show a full-screen AdMob interstitial and a native ad that
 * other screens use.
 */
package com.ixlevex.period.calendar.appBase.view.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bumptech.glide.Glide;
import com.example.mycalcommon.CalConstant;
import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.models.main.MainActivityModel;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.ixlevex.period.calendar.appBase.utils.AdConstants;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.BackgroundAsync;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.utils.OnAsyncBackground;
import com.ixlevex.period.calendar.appBase.utils.OnTwoButtonDialogClick;
import com.ixlevex.period.calendar.appBase.utils.adBackScreenListener;
import com.ixlevex.period.calendar.appBase.view.SettingActivity;
import com.ixlevex.period.calendar.appBase.view.SplashActivity;
import com.ixlevex.period.calendar.appBase.view.chart.ChartPagerActivity;
import com.ixlevex.period.calendar.appBase.view.note.AddEditNoteActivity;
import com.ixlevex.period.calendar.appBase.view.period.CalendarFragment;
import com.ixlevex.period.calendar.appBase.view.period.TodayFragment;
import com.ixlevex.period.calendar.appBase.view.record.RecordActivity;
import com.ixlevex.period.calendar.dailyAlarm.AlarmUtil;
import com.ixlevex.period.calendar.databinding.ActivityMainBinding;
import com.ixlevex.period.calendar.databinding.BottomsheetDialogInfoBinding;
import com.ixlevex.period.calendar.databinding.BottomsheetDialogInfoDescriptionBinding;
import com.ixlevex.period.calendar.forum.ForumFragment;
import com.ixlevex.period.calendar.forum.NewsFrgment;
import com.ixlevex.period.calendar.forum.PostCommnets;
import com.ixlevex.period.calendar.forum.UserProfile;
import com.ixlevex.period.calendar.forum.model.UserModel;
import com.ixlevex.period.calendar.forum.utill.SignIn;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Tab switching keeps all four fragments added to one container and only hides or shows them, so
 * each tab keeps its own state between switches.
 */
public class MainActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks {
    /**
     * activeFragment is the tab fragment now shown, and loadFragment hides it on the next switch;
     * currentFragment is set only by makeFragmentVisible.
     */
    private Fragment activeFragment, currentFragment;
    /**
     * The tab fragments stay null until initFragments runs on the first load, so the instanceof
     * checks below also act as null checks.
     */
    NewsFrgment newsFragment;
    private ForumFragment forumFragment;
    private TodayFragment todayFragment;
    private CalendarFragment calendarFragment;
    private FragmentManager fm;
    private ActivityMainBinding binding;
    /**
     * Captured as "now" each time the period data is loaded; addNote compares the selected date
     * against this value, not against the live clock.
     */
    private Calendar calendarDay;
    private MainActivityModel model;
    public LinearLayout toolbar;
    /**
     * Static, so the static ad methods can reach a Context; setBinding assigns it before anything
     * uses it.
     */
    public static Context mainContext;
    public LinearLayout linMain;
    public static final int RC_NOTIFICATION = 1566;

    public TextView textTitle;
    public LinearLayout bottomView;

    private AppDataBase db;
    /**
     * First days of each stored cycle, as computed by AppConstants.getFirstDayOfList from
     * periodDateList.
     */
    public ArrayList<Long> arrayFistDates = new ArrayList<>();
    /**
     * Day details built from the stored period rows; addAllPeriodDates rebuilds this list together
     * with the next three collections.
     */
    public List<DayDetailModel> daysList;
    public List<PeriodDatesEntityModel> periodDateList;

    /**
     * Same entries as daysList keyed by date; this is the map the calendar and today fragments
     * receive, and addNote edits its note flags in place.
     */
    public HashMap<CalendarDay, DayDetailModel> daysListMap;
    /**
     * Only days whose type is 1 and that came from the database, i.e. the stored period days.
     */
    public ArrayList<CalendarDay> periodDateListSelected;
    /**
     * Public flags the fragments can read; eventNoteUpdated is raised after note or
     * weight/temperature changes, periodDateUpdated is true after any reload but the first.
     */
    public boolean eventNoteUpdated = false, periodDateUpdated = false;
    /**
     * Created on the main thread during construction, so posted alert and loading-overlay tasks
     * run on the UI thread.
     */
    Handler handler = new Handler();
    SignIn signIn;
    /**
     * Set from the launching intent's NOTIFICATION_TAB extra; it decides whether the first load
     * opens News instead of Today.
     */
    boolean isNewsVisible = false;
    /**
     * Holds the subscription that builds the fragments on first load.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Static and shared by every caller of BackPressedAd; null means no interstitial is ready to
     * show.
     */
    private static InterstitialAd admob_interstitial;
    private static AdManagerInterstitialAd adManagerInterstitialAd;
    public static NativeAd nativeAd;

    // Loads the AdMob interstitial ad
    public static void LoadAd() {

        try {

            if (AppPref.getIsAdfree()) return;

            Log.d("Loadad", "called");
            // The field is cleared as soon as the ad is shown, so after a dismiss BackScreen finds
            // it null and loads the next one.
            final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    admob_interstitial = null;
                    BackScreen();
                }


                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };

            // Uses the static mainContext, so this must not run before setBinding has assigned it.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mainContext, AdConstants.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A failed load leaves the field null; BackPressedAd then falls through to
                    // BackScreen, which may try again.
                    admob_interstitial = null;
                    super.onAdFailedToLoad(loadAdError);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Callback to run after an ad closes or is skipped; each BackPressedAd call replaces it.
     */
    private static adBackScreenListener mAdBackScreenListener;


    /**
     * Runs the caller's continuation first, then reloads an interstitial while fewer than adLimit
     * ads have been shown and none is held.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null)
            mAdBackScreenListener.BackScreen();

        if ((AdConstants.adCount < AdConstants.adLimit)) {
            if (admob_interstitial == null) {
                LoadAd();
            }

        }
    }


    // Shows the loaded interstitial on every second call, otherwise goes straight back
    public static void BackPressedAd(Activity activity, adBackScreenListener pAdBackScreenListener) {
        mAdBackScreenListener = pAdBackScreenListener;

        if (admob_interstitial != null && AdConstants.adShown % 2 == 0) {
            try {
                // When the show succeeds, the listener runs later from the dismiss or show-failure
                // callback, not here.
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstants.adCount++;
            AdConstants.adShown++;
        } else {
            AdConstants.adShown++;
            BackScreen();
        }


    }

    @Override
    protected void setBinding() {
        // mainContext must be set before the permission check and ad loads below, which read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainContext = this;
        toolbar = binding.toolbarView;
        model = new MainActivityModel();
        binding.setModel(model);

        // Starts the notification-then-exact-alarm permission chain before any data is loaded.
        methodRequiresNotificationPermission();
        //interstitial ads
        LoadAd();

        refreshAd();

        linMain = binding.linMain;
        textTitle = binding.textTitle;
        bottomView = binding.bottomView;
        // The database handle is needed by initMethods, which runs the first query.
        db = AppDataBase.getAppDatabase(context);
        daysList = new ArrayList<>();
        periodDateList = new ArrayList<>();
        daysListMap = new HashMap<>();
        periodDateListSelected = new ArrayList<>();
        // Sign-in results only show a toast here; the profile header is refreshed separately
        // through SetProfile and onActivityResult.
        signIn = new SignIn(MainActivity.this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int mType) {
                AppConstants.toastShort(context, getString(R.string.signIMessage));
            }

            @Override
            public void onFailed() {
                AppConstants.toastShort(context, getString(R.string.failedSignIn));
            }

            @Override
            public void onSignOut(boolean isCheck) {

            }
        });
        SetProfile();
    }

    /**
     * On API 33 and above, a granted permission goes straight to the exact-alarm dialog; otherwise
     * the request's result arrives through onPermissionsGranted, which opens the same dialog.
     * Below 33 nothing is asked.
     */
    private void methodRequiresNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] perms = {Manifest.permission.POST_NOTIFICATIONS};
            if (EasyPermissions.hasPermissions(this, perms)) {
                openAlarmPermissionDialog();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.notification_permission), RC_NOTIFICATION, perms);
            }
        }
    }

    // Shows the exact alarm permission dialog if needed
    void openAlarmPermissionDialog() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) mainContext.getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                AppConstants.openPermissionDialog(mainContext, new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        }
    }

    // Opens the system screen for granting the exact alarm permission
    void setExactAlarmPermission() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        Uri uri = Uri.fromParts("package", mainContext.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Re-schedules every alarm on each resume once exact alarms are allowed, so returning from the
     * settings screen opened by setExactAlarmPermission takes effect at once.
     */
    @Override
    protected void onResume() {
        AlarmManager alarmManager = (AlarmManager) mainContext.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            if (alarmManager.canScheduleExactAlarms()) {
                AlarmUtil.setAllAlarm(context);
            }
        }
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ResultPermission(requestCode, permissions, grantResults);
    }

    /**
     * Lets EasyPermissions match the request code and call onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    public void ResultPermission(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_NOTIFICATION) {
            openAlarmPermissionDialog();
        }
    }

    /**
     * A plain denial does nothing, and the next request comes only when setBinding runs again; a
     * permanent denial sends the user to app settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.drawer_share:
                AppConstants.shareApp(context);
                return true;

            case R.id.drawer_setting:
                // SettingActivity reports what changed through boolean extras; with no result data
                // nothing is refreshed.
                activityLauncher.launch(new Intent(context, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        boolean isSetting = data.getBooleanExtra("isPeriodSettingChange", false);
                        boolean isWeightTemp = data.getBooleanExtra("isWeightTempChange", false);
                        boolean isBackUpGot = data.getBooleanExtra("isBackUp", false);
                        // A changed period setting rebuilds the cycle data and then drops the
                        // selected date, so no stale notes stay shown.
                        if (isSetting) {
                            updateCalendar();
                            clearSelectedDate();
                        }
                        // Weight or temperature changes only refresh note views; the day map is
                        // not pushed again.
                        if (isWeightTemp) {
                            eventNoteUpdated = true;
                            notifyAdapter(false);
                        }
                        // A restored backup returns the user to the Today tab.
                        if (isBackUpGot) {
                            tabSelected(R.id.linToday);
                        }
                    }
                });
                return true;

            case R.id.drawer_ratting:
                AppConstants.showRattingDialog(MainActivity.this, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", "https://play.google.com/store/apps/details?id=com.ixlevex.period.calendar");
                return true;

            case R.id.drawer_feedback:
                AppConstants.emailUsFeedback(MainActivity.this, "");
                return true;

            case R.id.drawer_terms_of_service:
                AppConstants.openUrl(context, Constants.TERMS_OF_SERVICE_URL);
                return true;

            case R.id.drawer_privacy_policy:
                AppConstants.openUrl(context, Constants.PRIVACY_POLICY_URL);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The activity itself is the listener for these views; the info dialog also routes its three
     * buttons to onClick.
     */
    @Override
    protected void setOnClicks() {
        binding.linToday.setOnClickListener(this);
        binding.linCalendar.setOnClickListener(this);
        binding.linNews.setOnClickListener(this);
        binding.linForum.setOnClickListener(this);
        binding.imgRecord.setOnClickListener(this);
        binding.imgChart.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
        binding.llProfile.setOnClickListener(this);
    }


    @Override
    public void onClick(View mView) {
        // Any click first removes the inline date alert and its pending auto-hide.
        hideAlert();
        switch (mView.getId()) {
            case R.id.linToday:
                tabSelected(mView.getId());
                // Re-tapping Today also moves the today view back to the current date.
                if (todayFragment instanceof TodayFragment)
                    todayFragment.goToday();
                break;

            case R.id.llProfile:
                UserModel obj = AppPref.getUserProfile(context);
                if (obj != null) {
                    // Opens the signed-in user's profile and refreshes the header when it returns
                    // with data; with no stored profile a sign-in dialog is shown instead.
                    activityLauncher.launch(new Intent(context, UserProfile.class).putExtra(UserProfile.USER_ID, obj.getId()), result -> {
                        if (result.getData() != null) {
                            boolean isEmail = result.getData().getBooleanExtra("email not active", false);
                            SetProfile();
                        }
                    });
                } else {
                    PostCommnets.OpenSettingDialog(context, signIn);
                }
                break;
            case R.id.linCalendar:
                tabSelected(mView.getId());
                break;
            case R.id.linForum:
                tabSelected(mView.getId());
                // The forum tab shows the profile header, so it is refreshed on entry.
                SetProfile();
                break;
            case R.id.linNews:
                tabSelected(mView.getId());
                break;
            case R.id.linEditPeriod:
                openEdit();
                break;
            case R.id.imgChart:
                startActivity(new Intent(this, ChartPagerActivity.class));
                break;

            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.imgRecord:
                startActivity(new Intent(this, RecordActivity.class));
                break;

            case R.id.imgInfo:
                showBottomSheetInfoDialog();
                break;

            case R.id.infoFertile:
                showBottomSheetInfoDesDialog(false, "Fertile details");
                break;

            case R.id.infoO:
            case R.id.infoPO:
                showBottomSheetInfoDesDialog(true, "Ovulation details");
                break;
        }
    }

    /**
     * Header shows the stored user's name, email and photo, or the app name, a login hint and the
     * logo when nobody is signed in.
     */
    public void SetProfile() {
        if (AppPref.getUserProfile(this) != null) {
            binding.TxtName.setText(AppPref.getUserProfile(this).getName());
            binding.TxtEmail.setText(AppPref.getUserProfile(this).getEmail());
            binding.TxtEmail.setVisibility(View.VISIBLE);
            Glide.with(this).load(AppPref.getUserProfile(this).getPhotourl()).placeholder(R.drawable.logo).into(binding.placeholder);
        } else {
            binding.TxtName.setText(getResources().getString(R.string.app_name));
            binding.TxtEmail.setText("Tap to login");
            Glide.with(this).load(R.drawable.logo).into(binding.placeholder);

        }
    }

    /**
     * Relies on fm, which initFragments sets; the first call has no previous fragment to hide.
     */
    private void loadFragment(Fragment fragment) {
        if (activeFragment != null) {
            fm.beginTransaction().hide(activeFragment).show(fragment).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
        activeFragment = fragment;
    }

    /**
     * Each branch marks one bottom tab selected, stores the tab type (1, 2, 5 or 6) that
     * showFragment reads, and toggles toolbar icons. The Today branch leaves the status bar,
     * toolbar colour and title as they are, while the other branches set them.
     */
    private void tabSelected(int selectedView) {
        switch (selectedView) {
            case R.id.linToday:
                binding.linToday.setSelected(true);
                binding.linCalendar.setSelected(false);
                binding.linNews.setSelected(false);
                binding.linForum.setSelected(false);
                model.setSelectedTabType(Constants.MAIN_TAB_TYPE_TODAY);
                loadFragment(todayFragment);
                binding.imgChart.setVisibility(View.VISIBLE);
                binding.imgRecord.setVisibility(View.VISIBLE);
                binding.imgInfo.setVisibility(View.GONE);
                binding.llProfile.setVisibility(View.GONE);

                break;

            case R.id.linCalendar:
                binding.linToday.setSelected(false);
                binding.linCalendar.setSelected(true);
                binding.linNews.setSelected(false);
                binding.linForum.setSelected(false);
                model.setSelectedTabType(Constants.MAIN_TAB_TYPE_CALENDAR);
                loadFragment(calendarFragment);
                binding.imgChart.setVisibility(View.GONE);
                binding.imgRecord.setVisibility(View.GONE);
                binding.imgInfo.setVisibility(View.VISIBLE);
                changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                bottomView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.textTitle.setText("Calendar");
                binding.llProfile.setVisibility(View.GONE);
                break;

            case R.id.linNews:
                binding.linToday.setSelected(false);
                binding.linCalendar.setSelected(false);
                binding.linNews.setSelected(true);
                binding.linForum.setSelected(false);
                model.setSelectedTabType(Constants.MAIN_TAB_TYPE_NEWS);
                loadFragment(newsFragment);
                binding.imgChart.setVisibility(View.GONE);
                binding.imgRecord.setVisibility(View.GONE);
                binding.imgInfo.setVisibility(View.GONE);
                changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                bottomView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.textTitle.setText("News");
                binding.llProfile.setVisibility(View.GONE);

                break;

            case R.id.linForum:
                binding.linToday.setSelected(false);
                binding.linCalendar.setSelected(false);
                binding.linNews.setSelected(false);
                binding.linForum.setSelected(true);
                model.setSelectedTabType(Constants.MAIN_TAB_TYPE_FORUM);
                loadFragment(forumFragment);
                binding.imgChart.setVisibility(View.GONE);
                binding.imgRecord.setVisibility(View.GONE);
                binding.imgInfo.setVisibility(View.GONE);
                changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                bottomView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.textTitle.setText("");
                binding.llProfile.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Note editing is allowed only for a selected date (non-zero) that is not after calendarDay.
     * Example: nothing selected gives 0, so the "select a date" alert shows; a date one day after
     * calendarDay fails the second test and shows the future-date alert.
     */
    public void addNote() {

        if (model.getDateInMillis().getTimeInMillisLong() > 0 && calendarDay.getTimeInMillis() >= model.getDateInMillis().getTimeInMillisLong()) {
            Intent mIntent = new Intent(context, AddEditNoteActivity.class);
            mIntent.putExtra(AddEditNoteActivity.EXTRA_DATE, model.getDateInMillis().getTimeInMillisLong());
            mIntent.putExtra(AddEditNoteActivity.EXTRA_IS_PERIODS, model.isPeriodDays());
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // On OK the editor returns the day's selected note items; the day entry's note flag
            // follows whether that list is empty.
            activityLauncher.launch(mIntent, result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    if (data.hasExtra("selectedList")) {
                        model.setArrayList(data.getParcelableArrayListExtra("selectedList"));
                        // The lookup uses the model's CalendarDay as the key, so it depends on
                        // CalendarDay equality for matching dates.
                        if (daysListMap.containsKey(model.getDateInMillis())) {
                            if (model.getArrayList().size() > 0)
                                daysListMap.get(model.getDateInMillis()).setNote(true);
                            else
                                daysListMap.get(model.getDateInMillis()).setNote(false);

                        } else {
                            // A day missing from the map gets a new entry only when notes were
                            // added; an empty result for such a day adds nothing.
                            if (model.getArrayList().size() > 0) {
                                CalendarDay obj = new CalendarDay(model.getDateInMillis().getTimeInMillisLong());
                                daysListMap.put(obj, new DayDetailModel(obj.getTimeInMillis(), true));
                            }
                        }
                        eventNoteUpdated = true;
                        // Passing true pushes the changed map to both fragments as well as the
                        // note list.
                        notifyAdapter(true);
                    }
                }
            });
        } else {
            if (model.getDateInMillis().getTimeInMillisLong() == 0)
                binding.alertText.setText(getString(R.string.selecteDate));
            else
                binding.alertText.setText(getString(R.string.futureDateAlert));
            binding.futureDateAlert.setVisibility(View.VISIBLE);
            // The alert hides itself after timeForAlert (3000 ms) unless a touch or click hides it
            // earlier.
            handler.postDelayed(runnable, timeForAlert);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideAlert();
        return super.onTouchEvent(event);
    }

    private long timeForAlert = 3000;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            hideAlert();
        }
    };

    /**
     * Also cancels the pending auto-hide, so an old timer cannot act after the alert was
     * dismissed.
     */
    public void hideAlert() {
        binding.futureDateAlert.setVisibility(View.GONE);
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void initMethods() {
        // Decides whether the first load opens the News tab instead of Today.
        if (getIntent().hasExtra("NOTIFICATION_TAB"))
            isNewsVisible = getIntent().getBooleanExtra("NOTIFICATION_TAB", false);

        setCalendarData(true);

    }

    /**
     * Only the first load sets periodDateUpdated to false; every reload through updateCalendar
     * sets it to true.
     */
    private void setCalendarData(boolean isForFirst) {
        periodDateUpdated = !isForFirst;
        addAllPeriodDates(isForFirst);
    }

    /**
     * Resets the selection to today with no period flag, shows the loading overlay, and rebuilds
     * all four collections from the database.
     */
    private void addAllPeriodDates(boolean isForFirst) {
        calendarDay = Calendar.getInstance();
        model.setDateInMillis(new CalendarDay(Calendar.getInstance()));
        model.setPeriodDays(false);
        binding.linLoading.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.VISIBLE);
        if (isForFirst)
            binding.syncingText.setText(getString(R.string.syncing));
        else
            binding.syncingText.setText(getString(R.string.improveCycle));
        // The collections are cleared in place because the fragments hold references to the same
        // objects.
        periodDateList.clear();
        daysList.clear();
        daysListMap.clear();
        periodDateListSelected.clear();
        // Returns one row per stored date with dateInMillis, isPeriod and isNote; isNote is 1 when
        // any note column is non-empty or non-zero, or the date appears in any of the five related
        // tables. ifnull turns a NULL result, for example from NULL columns, into 0.
        String query = "select dateInMillis,isPeriod, \n" +
                "ifnull(case when (note <> '' or flow <> 0 or weight <> 0 or temprature <> 0 or lochia <> 0 or ovulation <> 0 or pregnancy<>0 or fertile <> 0) \n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from contraceptivePill)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from intercourse)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from moods)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from symptoms)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from vaginalDischarge)\n" +
                "THEN 1 ELSE 0 END,0) isNote\n" +
                "from periodDateList\n";
        periodDateList.addAll(db.periodDateDao().getAllPeriodDates(new SimpleSQLiteQuery(query)));
        arrayFistDates = AppConstants.getFirstDayOfList(context, periodDateList);

        daysList.addAll(AppConstants.getDays(context, periodDateList, arrayFistDates));
        // Each day becomes a map entry keyed by its date; stored period days (type 1 from the
        // database) are also collected as selected dates.
        for (int i = 0; i < daysList.size(); i++) {
            CalendarDay day = new CalendarDay(daysList.get(i).getDateInMillis());
            if (daysList.get(i).getType() == CalConstant.DAY_TYPE_PERIOD && daysList.get(i).isFromDB())
                periodDateListSelected.add(day);
            daysListMap.put(day, daysList.get(i));
        }

        // First load builds the fragments off the main thread, then on the main thread picks the
        // start tab and loads the forum and calendar banners, whose views exist only after the
        // fragments were created.
        if (isForFirst) {
            disposable.add(Observable.fromCallable(() -> {
                        initFragments();
                        return false;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                        if (isNewsVisible)
                            tabSelected(R.id.linNews);
                        else
                            tabSelected(R.id.linToday);
                        if (forumFragment != null)
                            AdConstants.loadBanner(this, forumFragment.binding.frmMainBannerView, forumFragment.binding.frmShimmer, forumFragment.binding.bannerView);
                        if (calendarFragment != null)
                            AdConstants.loadBanner(this, calendarFragment.binding.frmMainBannerView, calendarFragment.binding.frmShimmer, calendarFragment.binding.bannerView);
                    }));
        } else {
            // On reload the fragments already exist, so they only receive the rebuilt map and
            // return to today.
            calendarFragment.setCycleViewForCalendar(daysListMap);
            todayFragment.setDaysDetailMap(daysListMap);
            todayFragment.goToday();
        }
        // The overlay hides after a fixed 500 ms and is not tied to the background fragment work
        // finishing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.progress.setVisibility(View.GONE);
                binding.linLoading.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Shows mFragment and explicitly hides the other three by the stored tab type, so all four
     * fragments must already exist; commitAllowingStateLoss lets it commit even after state is
     * saved.
     */
    private void showFragment(Fragment mFragment) {
        binding.imgInfo.setVisibility(View.GONE);
        switch (model.getSelectedTabType()) {
            case Constants.MAIN_TAB_TYPE_TODAY:
                binding.imgChart.setVisibility(View.VISIBLE);
                binding.imgRecord.setVisibility(View.VISIBLE);
                binding.imgInfo.setVisibility(View.GONE);
                binding.textTitle.setText("Today");
                binding.llProfile.setVisibility(View.GONE);
                fm.beginTransaction().hide(calendarFragment).hide(newsFragment).hide(forumFragment).show(mFragment).commitAllowingStateLoss();
                break;

            case Constants.MAIN_TAB_TYPE_CALENDAR:
                bottomView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.imgChart.setVisibility(View.GONE);
                binding.imgRecord.setVisibility(View.GONE);
                binding.imgInfo.setVisibility(View.VISIBLE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.textTitle.setText("Calendar");
                binding.llProfile.setVisibility(View.GONE);
                fm.beginTransaction().hide(todayFragment).hide(newsFragment).hide(forumFragment).show(mFragment).commitAllowingStateLoss();
                changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
                break;

            case Constants.MAIN_TAB_TYPE_NEWS:
                changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
                bottomView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.imgChart.setVisibility(View.GONE);
                binding.imgRecord.setVisibility(View.GONE);
                binding.imgInfo.setVisibility(View.GONE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.textTitle.setText("News");
                binding.llProfile.setVisibility(View.GONE);
                fm.beginTransaction().hide(todayFragment).hide(calendarFragment).hide(forumFragment).show(mFragment).commitAllowingStateLoss();
                break;

            case Constants.MAIN_TAB_TYPE_FORUM:
                bottomView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.imgChart.setVisibility(View.GONE);
                binding.imgRecord.setVisibility(View.GONE);
                binding.imgInfo.setVisibility(View.GONE);
                changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.textTitle.setText("");
                binding.llProfile.setVisibility(View.VISIBLE);
                fm.beginTransaction().hide(todayFragment).hide(newsFragment).hide(calendarFragment).show(mFragment).commitAllowingStateLoss();
                break;
        }
        activeFragment = mFragment;
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect; below
     * Lollipop the call does nothing.
     */
    public void changeStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * All four fragments are added hidden to the same container under tags "1", "2", "4" and "5";
     * tabSelected then shows one of them.
     */
    private void initFragments() {
        fm = getSupportFragmentManager();
        FragmentTransaction oldTabs = fm.beginTransaction();
        for (String tag : new String[]{"1", "2", "4", "5"}) {
            Fragment old = fm.findFragmentByTag(tag);
            if (old != null)
                oldTabs.remove(old);
        }
        oldTabs.commitAllowingStateLoss();
        todayFragment = new TodayFragment();
        calendarFragment = new CalendarFragment();
        newsFragment = new NewsFrgment();
        forumFragment = new ForumFragment();
        fm.beginTransaction().add(R.id.frameContainer, todayFragment, "1").hide(todayFragment).commitAllowingStateLoss();
        fm.beginTransaction().add(R.id.frameContainer, calendarFragment, "2").hide(calendarFragment).commitAllowingStateLoss();
        fm.beginTransaction().add(R.id.frameContainer, newsFragment, "4").hide(newsFragment).commitAllowingStateLoss();
        fm.beginTransaction().add(R.id.frameContainer, forumFragment, "5").hide(forumFragment).commitAllowingStateLoss();
    }

    /**
     * Hides the bottom tab bar while a period is being edited; cancelEdit and updateCalendar bring
     * it back.
     */
    public void openEdit() {
        binding.linBottomTab.setVisibility(View.GONE);
    }

    public void cancelEdit() {
        binding.linBottomTab.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the calendar tab and puts the calendar fragment into edit mode for the given
     * day.
     */
    public void openForEdit(CalendarDay calendarDay, boolean isPeriod) {
        model.setSelectedTabType(Constants.MAIN_TAB_TYPE_CALENDAR);
        tabSelected(R.id.linCalendar);
        if (calendarFragment instanceof CalendarFragment)
            calendarFragment.setCalenderView(true, calendarDay, isPeriod);
    }

    /**
     * Called after period edits; reloads with isForFirst false, so the existing fragments get the
     * new map instead of being recreated.
     */
    public void updateCalendar() {
        binding.linBottomTab.setVisibility(View.VISIBLE);
        setCalendarData(false);
    }

    /**
     * Sets the selected date to 0, which makes addNote show the "select a date" alert. Both
     * fragments must already exist, since they are called without a check.
     */
    public void clearSelectedDate() {
        model.getDateInMillis().setTimeInMillisLong(0L);
        model.setPeriodDays(false);
        model.setArrayList(new ArrayList<>());
        calendarFragment.clearNote(model.getArrayList());
        todayFragment.refreshNote(model.getArrayList());
    }

    /**
     * Records the tapped day as the selection, with the period flag taken from type 1. Days marked
     * with notes load their details in the background; other days only clear a non-empty note list
     * and tell both fragments.
     */
    public void fillData(CalendarDay calendarDay, DayDetailModel obj) {
        model.getDateInMillis().setTimeInMillisLong(calendarDay.getTimeInMillis());
        model.setPeriodDays(obj.getType() == CalConstant.DAY_TYPE_PERIOD);
        if (obj.isNote()) {
            new BackgroundAsync(context, true, "", new OnAsyncBackground() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public void doInBackground() {
                    getDataFromDB();
                }

                @Override
                public void onPostExecute() {
                    // Runs after the database read; the model's note list is refilled here, and
                    // false refreshes the notes without pushing the day map again.
                    fillDataFromDB();
                    notifyAdapter(false);

                }
            });
        } else {
            if (model.getArrayList().size() > 0) {
                model.getArrayList().clear();
                if (calendarFragment instanceof CalendarFragment)
                    calendarFragment.clearNote(model.getArrayList());
                if (todayFragment instanceof TodayFragment)
                    todayFragment.clearNote(model.getArrayList());
            }

        }
    }

    /**
     * The fragments receive the model's own list object, so later in-place changes to it are what
     * they display.
     */
    private void notifyAdapter(boolean isNoteAdded) {
        if (calendarFragment instanceof CalendarFragment) {
            if (isNoteAdded)
                calendarFragment.setCycleViewForCalendar(daysListMap);
            calendarFragment.refreshNote(model.getArrayList());
        }
        if (todayFragment instanceof TodayFragment) {
            if (isNoteAdded)
                todayFragment.setDaysDetailMap(daysListMap);
            todayFragment.refreshNote(model.getArrayList());
        }
    }

    /**
     * Returns the selected day's periodDateList row plus, for each of five tables, its indexValue
     * entries joined with commas, or an empty string when none exist.
     */
    private void getDataFromDB() {
        long timeInMillis = model.getDateInMillis().getTimeInMillisLong();
        String query = "select *, ifnull((select group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill where contraceptivePill.dateInMillis='" + timeInMillis + "'),'') contraceptivePill, " +
                "ifnull((select group_concat(intercourse.indexValue) intercourse from intercourse where intercourse.dateInMillis='" + timeInMillis + "'),'') intercourse, " +
                "ifnull((select group_concat(moods.indexValue) moods from moods where moods.dateInMillis='" + timeInMillis + "'),'') moods, " +
                "ifnull((select group_concat(symptoms.indexValue) symptoms from symptoms where symptoms.dateInMillis='" + timeInMillis + "'),'') symptoms, " +
                "ifnull((select group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge where vaginalDischarge.dateInMillis='" + timeInMillis + "'),'') vaginalDischarge from periodDateList as p where p.dateInMillis = '" + timeInMillis + "'";
        model.setDatesRowModel(db.noteDao().getAllNoteData(new SimpleSQLiteQuery(query)));
    }

    /**
     * Refills the list in place rather than replacing it, so the fragments' references stay valid.
     */
    private void fillDataFromDB() {
        model.getArrayList().clear();
        model.getArrayList().addAll(AppConstants.getNoteDataAll(model.getDatesRowModel(), true));
    }

    /**
     * popBackStack with null and POP_BACK_STACK_INCLUSIVE pops the whole back stack;
     * replace then removes every fragment added to frameContainer, including the hidden tab
     * fragments.
     */
    public void makeFragmentVisible(Fragment fragment) {
        currentFragment = fragment;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ft.replace(R.id.frameContainer, fragment);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves calendar edit mode; only when not editing does it go on to the rating
        // checks.
        if (activeFragment == calendarFragment) {
            if (calendarFragment instanceof CalendarFragment) {
                if (calendarFragment.isForEdit) {
                    calendarFragment.setCalenderView(false, null, false);
                    return;
                }
            }
            // The first back press ever shows the rating dialog and records that it was shown. A
            // later press shows the action dialog while the rate action is still open and
            // SplashActivity.isRated is set; otherwise the activity finishes. It calls finish
            // instead of super.onBackPressed.
            if (!AppPref.IsRateUs(this)) {
                SplashActivity.isRated = false;
                AppPref.setIsRateUs(this, true);
                AppConstants.showRattingDialog(MainActivity.this, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", "https://play.google.com/store/apps/details?id=com.ixlevex.period.calendar");
            } else if (!AppPref.IsRateUSAction(context) && SplashActivity.isRated) {
                SplashActivity.isRated = false;
                SplashActivity.isRatedFlag = true;
                AppConstants.showRattingDialogAction(MainActivity.this, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", "https://play.google.com/store/apps/details?id=com.ixlevex.period.calendar");
            } else {
                finish();
            }
        } else {
            // Outside the calendar tab the same rating sequence runs, without the edit-mode check.
            if (!AppPref.IsRateUs(this)) {
                SplashActivity.isRated = false;
                AppPref.setIsRateUs(this, true);
                AppConstants.showRattingDialog(MainActivity.this, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", "https://play.google.com/store/apps/details?id=com.ixlevex.period.calendar");
            } else if (!AppPref.IsRateUSAction(context) && SplashActivity.isRated) {
                SplashActivity.isRated = false;
                SplashActivity.isRatedFlag = true;
                AppConstants.showRattingDialogAction(MainActivity.this, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", "https://play.google.com/store/apps/details?id=com.ixlevex.period.calendar");
            } else {
                finish();
            }
        }
    }

    /**
     * Plain Dialog with a transparent background at full width; its three info buttons go through
     * onClick, which opens a description dialog while this one stays open.
     */
    private void showBottomSheetInfoDialog() {
        BottomsheetDialogInfoBinding binds = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_info, null, false);
        Dialog mDialog = new Dialog(context);
        mDialog.setContentView(binds.getRoot());
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binds.infoFertile.setOnClickListener(this::onClick);
        binds.infoO.setOnClickListener(this::onClick);
        binds.infoPO.setOnClickListener(this::onClick);
        binds.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    /**
     * The layout's own texts are kept for ovulation; the fertile variant hides the third section
     * and rewrites the first two titles and descriptions.
     */
    private void showBottomSheetInfoDesDialog(boolean isOvulation, String fName) {
        BottomsheetDialogInfoDescriptionBinding binds = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_info_description, null, false);
        Dialog mDialog = new Dialog(context);
        mDialog.setContentView(binds.getRoot());
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binds.title.setText(fName);
        if (!isOvulation) {
            binds.title3View.setVisibility(View.GONE);
            binds.title1.setText(getString(R.string.title4));
            binds.title1Des.setText(getString(R.string.title4Des));
            binds.title2.setText(getString(R.string.title5));
            binds.title2Des.setText(getString(R.string.title5Des));
        }

        binds.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    /**
     * Every result carrying data is passed to the forum fragment and refreshes the header; request
     * code 101 also goes to the sign-in handler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (forumFragment instanceof ForumFragment) {
                forumFragment.getResult(requestCode, resultCode, data);
                SetProfile();
            }

            if (requestCode == SignIn.REQUEST_CODE_SIGN_IN) {
                signIn.handleSignInResult(data);
            }
        }
    }

    /**
     * Skipped for ad-free users; load failures and any thrown exception are ignored, so the news
     * screen simply gets no native ad.
     */
    public void refreshAd() {

        try {

            if (AppPref.getIsAdfree()) return;

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);

            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {

                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            // An ad that arrives after this activity was destroyed is freed
                            // instead of being kept.
                            if (isDestroyed()) {
                                unifiedNativeAd.destroy();
                                return;
                            }
                            // Only one native ad is kept in the shared static field, so the
                            // previous one is destroyed before it is replaced.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            nativeAd = unifiedNativeAd;

                            // The news fragment may not exist yet when the ad arrives; in that
                            // case the ad waits in nativeAd.
                            if (newsFragment != null) {
                                newsFragment.fitads();
                            }

                        }
                    });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();

            builder.withNativeAdOptions(adOptions);

            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                }
            }).build().loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {
        }

    }

    @Override
    protected void onDestroy() {
        // Frees the shared native ad with this activity and clears the static field, so no
        // destroyed ad stays referenced.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        disposable.dispose();
        super.onDestroy();
    }
}
