package com.ixlevex.period.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in its host: Robolectric creates the Application from the manifest, then this
 * starts the launcher activity, lets the main looper run its timers, starts each activity that the
 * app asks for as Android would, and writes a PNG of each screen it reaches under target/screens/.
 * Run it with the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Looper time the host waits for the app to move on from a screen. */
    private static final Duration IDLE = Duration.ofSeconds(15);

    private int screens;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        String name = launcher.activityInfo.name;
        try {
            Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("The start stops: the launcher " + name + " is not in the build yet (see the excludes in pom.xml).");
            return;
        }
        launch.setClassName(app, name);
        run(launch);
    }

    /** Starts the activity of the intent and follows the app from screen to screen. */
    private void run(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = start(intent);
        while (controller != null) {
            Activity activity = controller.get();
            Intent next = null;
            for (long waited = 0; next == null && waited < IDLE.toMillis() && !activity.isFinishing(); waited += 500) {
                ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                System.out.println("The app stays on " + activity.getClass().getName() + ".");
                return;
            }
            controller.pause().stop();
            if (activity.isFinishing()) controller.destroy();
            controller = start(next);
        }
    }

    private ActivityController<? extends Activity> start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        ShadowLooper.idleMainLooper();
        screenshot(controller.get());
        return controller;
    }

    private void screenshot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        String name = activity.getClass().getName();
        System.out.println("screen " + (++screens) + ": " + name);
        if (decor.getWidth() == 0 || decor.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + String.format("%02d", screens) + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
