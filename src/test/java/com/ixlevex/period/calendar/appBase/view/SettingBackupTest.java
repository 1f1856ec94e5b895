/*
 * Opens the settings screen, confirms its backup dialog with the default choice, waits for the
 * success toast and checks that the backup folder then holds a single zip file. A hook after each
 * test closes and clears the app's shared database so that the next test's new application gets
 * its own.
 */
package com.ixlevex.period.calendar.appBase.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.roomsDB.AppDataBase;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

/** Settings' backup dialog with its default choice, local storage. */
@RunWith(RobolectricTestRunner.class)
public class SettingBackupTest {

    /**
     * Runs after each test, failing ones too. The field is private and static, hence the
     * reflection and the null receiver in get and set.
     */
    @After
    public void closeDatabase() throws Exception {
        // The app keeps one database per process; each test here starts a new app.
        Field instance = AppDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ((AppDataBase) instance.get(null)).close();
        instance.set(null, null);
    }

    @Test
    public void theBackupDialogsLocalChoiceWritesAZipToTheBackupFolder() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.setBackupDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnOk).performClick();

        // Polls rather than idling once. Each round advances the main looper by 20 ms and sleeps
        // 10 ms of real time, stopping at the first toast or after 500 rounds, about five seconds
        // of wall time.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(settings.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
        File[] zips = new File(AppConstants.getLocalFileDir()).listFiles();
        // Exactly one file, and its name ends in "zip".
        assertEquals(1, zips.length);
        assertEquals("zip", zips[0].getName().substring(zips[0].getName().length() - 3));
    }
}
