package com.ixlevex.period.calendar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.view.DisclosureActivity;
import com.ixlevex.period.calendar.appBase.view.SplashActivity;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.appBase.view.user.AddEditUserActivity;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * For tests and the start: drives the app as Android and a user would, through its own screens.
 */
public final class AppFlow {

    private AppFlow() {
    }

    /** Lets the main looper run its timers for the given time. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper, where background work reports, until done holds (10 s at most). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Starts the activity of the intent as Android would and lets it settle. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(0);
        return activity;
    }

    /** Starts the activity that the given one asked for last. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        return start(intent);
    }

    /** The user accepts the disclosure. */
    public static void accept(DisclosureActivity disclosure) {
        disclosure.findViewById(R.id.btnAccept).performClick();
    }

    /**
     * The user enters the first profile: the last period start in the date picker, the period and
     * cycle lengths in their spinners, then Next.
     */
    public static void enterProfile(AddEditUserActivity user, Calendar lastPeriodStart, int periodLength, int cycleLength) {
        user.findViewById(R.id.linLastPeriodDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(lastPeriodStart.get(Calendar.YEAR), lastPeriodStart.get(Calendar.MONTH), lastPeriodStart.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) user.findViewById(R.id.spinnerPeriodLength)).setSelection(periodLength - 1);
        ((Spinner) user.findViewById(R.id.spinnerCycleLength)).setSelection(cycleLength - 15);
        idle(0);
        user.findViewById(R.id.linNext).performClick();
    }

    /**
     * A new install from the launcher to the main screen: the splash's first-run work and timers,
     * the disclosure, the first profile, then MainActivity with its tabs built.
     */
    public static MainActivity firstStart(Calendar lastPeriodStart, int periodLength, int cycleLength) throws Exception {
        SplashActivity splash = seededSplash();
        idle(4_000);
        DisclosureActivity disclosure = (DisclosureActivity) next(splash);
        accept(disclosure);
        AddEditUserActivity user = (AddEditUserActivity) next(disclosure);
        enterProfile(user, lastPeriodStart, periodLength, cycleLength);
        return settle((MainActivity) next(user));
    }

    /** Waits until the main screen has built its tabs (on a background thread) and shown one. */
    public static MainActivity settle(MainActivity main) throws InterruptedException {
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("1") != null);
        idle(1_000);
        return main;
    }

    /** The app keeps one database per process, while each test starts a new app. */
    public static void closeDatabase() {
        AppDataBase.closeAppDatabase();
    }

    /**
     * The user opens the Forum tab and signs in from its profile entry: the sign-in dialog with
     * the terms ticked, then the account chooser (the Google Sign-In stand-in's local account).
     * Returns when the forum server has registered the user and the profile is stored.
     */
    public static void forumSignIn(MainActivity main) throws Exception {
        main.findViewById(R.id.linForum).performClick();
        main.findViewById(R.id.llProfile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.llCheck)).setChecked(true);
        dialog.findViewById(R.id.llSignIn).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity account = start(chooser);
        shadowOf(main).receiveResult(chooser, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        idleUntil(() -> AppPref.getUserProfile(main) != null);
        assertNotNull("signed in", AppPref.getUserProfile(main));
    }

    /**
     * The launcher on a new install, once its first-run seeding, which runs in the background, has
     * reported and started the splash's timers (firstStart's looper time can pass before it does).
     */
    public static SplashActivity seededSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> AppPref.isDefaultInserted(splash));
        return splash;
    }
}
