/*
 * Runs each time the daily alarm fires: it makes sure the reminder channel exists, builds a tap
 * action that starts the app's launcher activity, then posts the reminder. Both the tap
 * PendingIntent and the notification use the alarm's request code as their id, so a new day's
 * reminder replaces one that is still showing instead of adding another.
 */
package com.ixlevex.period.calendar.dailyAlarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.utils.Constants;

/**
 * Receives the daily alarm set by AlarmUtil and posts the reminder notification, which opens the
 * app at its launcher screen when tapped.
 */
public class DailyAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String channelId = context.getString(R.string.default_notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating a channel that already exists with the same
        // values does nothing, so this can run on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent openApp = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent contentIntent = PendingIntent.getActivity(context, Constants.REQUEST_CODE_ALARM_ID, openApp, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.notification)
                .setContentTitle(context.getString(R.string.dailyReminderTitle))
                .setContentText(context.getString(R.string.dailyReminderText))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        notificationManager.notify(Constants.REQUEST_CODE_ALARM_ID, builder.build());
    }
}
