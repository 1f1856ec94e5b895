package com.ixlevex.period.calendar.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ixlevex.period.calendar.appBase.appPref.AppPref;
import com.ixlevex.period.calendar.appBase.utils.Constants;

import java.util.Calendar;

/**
 * Sets and cancels the daily reminder: one alarm a day, at REMINDER_HOUR, whose broadcast
 * DailyAlarmReceiver turns into the reminder notification.
 */
public class AlarmUtil {

    /**
     * Hour of the day (24-hour clock) at which the reminder is posted.
     */
    static final int REMINDER_HOUR = 20;

    /**
     * Sets the daily alarm while the reminder is on; nothing otherwise. The alarm is keyed on one
     * request code and intent, so calling this again replaces it instead of adding a second one.
     */
    public static void setAllAlarm(Context context) {
        if (!AppPref.isDailyReminder(context)) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Past today's reminder time, the first one goes off tomorrow.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, getReminderIntent(context));
    }

    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getReminderIntent(context));
    }

    private static PendingIntent getReminderIntent(Context context) {
        Intent intent = new Intent(context, DailyAlarmReceiver.class);
        return PendingIntent.getBroadcast(context, Constants.REQUEST_CODE_ALARM_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
