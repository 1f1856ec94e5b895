package com.ixlevex.period.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixlevex.period.calendar.appBase.view.DisclosureActivity;
import com.ixlevex.period.calendar.appBase.view.main.MainActivity;
import com.ixlevex.period.calendar.appBase.view.user.AddEditUserActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host: Robolectric creates the Application from the manifest, then this
 * starts the launcher activity, lets the main looper run its timers, starts each activity that the
 * app asks for as Android would, and writes a PNG of each screen it reaches under target/screens/.
 * On the new install a user accepts the disclosure and enters a first profile (last period ten days
 * ago); then the launcher is started a second time. Run it with the README's start command; it is
 * not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Looper time the host waits for the app to move on from a screen. */
    private static final long IDLE = 15_000;

    private int screens;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, launcher.activityInfo.name);
        System.out.println("First start, a new install:");
        run(launch);
        System.out.println("Second start:");
        run(launch);
        AppFlow.closeDatabase();
    }

    /** Starts the activity of the intent and follows the app from screen to screen. */
    private void run(Intent intent) throws Exception {
        Activity activity = show(AppFlow.start(intent));
        while (true) {
            user(activity);
            Intent next = null;
            for (long waited = 0; next == null && waited < IDLE; waited += 500) {
                AppFlow.idle(500);
                Thread.sleep(20); // background work (the first-run data) runs in real time
                next = shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    // a system screen (a permission request, a settings page): none runs here
                    System.out.println("  " + activity.getClass().getSimpleName() + " asks the system for " + next.getAction());
                    next = null;
                }
            }
            if (next == null) {
                System.out.println("The app stays on " + activity.getClass().getName() + ".");
                return;
            }
            activity = show(AppFlow.start(next));
        }
    }

    /** What the user does on a screen that waits for them. */
    private void user(Activity activity) {
        if (activity instanceof DisclosureActivity) {
            AppFlow.accept((DisclosureActivity) activity);
        } else if (activity instanceof AddEditUserActivity) {
            Calendar lastPeriodStart = Calendar.getInstance();
            lastPeriodStart.add(Calendar.DAY_OF_MONTH, -10);
            AppFlow.enterProfile((AddEditUserActivity) activity, lastPeriodStart, 5, 28);
        }
    }

    private Activity show(Activity activity) throws Exception {
        if (activity instanceof MainActivity) {
            AppFlow.settle((MainActivity) activity);
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("screen " + (++screens) + ": " + activity.getClass().getName());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + String.format("%02d", screens) + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return activity;
    }
}
