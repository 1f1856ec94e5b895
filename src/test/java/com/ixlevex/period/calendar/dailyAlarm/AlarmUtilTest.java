/*
 * Checks the daily reminder that AlarmUtil schedules from the reminder preference. setAllAlarm
 * reads AppPref's daily-reminder flag and, when it is on, leaves one repeating alarm in
 * Robolectric's AlarmManager, even if called twice. The first test then fires the alarm by hand:
 * it takes the alarm's intent, creates the receiver it names, and checks the notification that
 * receiver posts. cancelAlarm removes the scheduled alarm.
 */
package com.ixlevex.period.calendar.dailyAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

/** The daily reminder, as the Settings switch and the main screen's resume drive it. */
@RunWith(RobolectricTestRunner.class)
public class AlarmUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's AlarmManager; reading its scheduled alarms shows what AlarmUtil
     * left registered.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void reminderOnSetsOneDailyAlarmWhoseBroadcastPostsTheNotification() throws Exception {
        AppPref.setDailyReminder(context, true);
        AlarmUtil.setAllAlarm(context);
        // The main screen sets it again on every resume: it stays one alarm.
        AlarmUtil.setAllAlarm(context);

        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        // Repeats once a day, and the first trigger lies in the future but no more than a day
        // away.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(wait > 0 && wait <= AlarmManager.INTERVAL_DAY);

        // The alarm goes off: its intent reaches the receiver the manifest names.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // Throws NameNotFoundException if the manifest does not declare the receiver, which fails
        // the test.
        context.getPackageManager().getReceiverInfo(fired.getComponent(), 0);
        // Creates the receiver the intent names and calls onReceive directly, as the system would
        // when the alarm goes off.
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(fired.getComponent().getClassName()).newInstance();
        receiver.onReceive(context, fired);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(notificationManager);
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        String channelId = context.getString(R.string.default_notification_channel_id);
        assertEquals(channelId, notification.getChannelId());
        // The channel must also exist, since a notification on a missing channel would not be
        // shown on newer Android versions.
        assertNotNull(notificationManager.getNotificationChannel(channelId));
        assertEquals(context.getString(R.string.dailyReminderTitle), shadowOf(notification).getContentTitle());
        // Tapping it opens the launcher, the splash screen.
        assertEquals("com.ixlevex.period.calendar.appBase.view.SplashActivity", shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderOffSetsNothing() {
        AppPref.setDailyReminder(context, false);
        AlarmUtil.setAllAlarm(context);
        // With the reminder off, setAllAlarm registers no alarm.
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void cancelAlarmCancelsIt() {
        AppPref.setDailyReminder(context, true);
        AlarmUtil.setAllAlarm(context);
        // Removes the alarm that the call just before it set.
        AlarmUtil.cancelAlarm(context);
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
