/*
 * Turns a timestamp string into a short relative label such as "5 minutes ago". It falls back to a
 * full date from the shared simpleDateFormat when the time is old, in the future, or unusable. The
 * string may hold either seconds or milliseconds.
 */
package com.ixlevex.period.calendar.forum.utill;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeAgo {
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd yyyy, h:mm aa", Locale.getDefault());

    public static String getTimeAgo(String timeS) {
        long time = 0;
        try {
            time = Long.parseLong(timeS);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Values below this are treated as seconds and converted to milliseconds
        if (time < 1000000000000L) {
            // For example, 1700000000 becomes 1700000000000, while a value already in milliseconds
            // passes through unchanged.
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // A future time, or zero (which unparsable input also produces), is shown as a formatted
        // date instead of a relative label.
        if (time > now || time <= 0) {
            return simpleDateFormat.format(time).toString();
        }


        // Example: 125 minutes passes the 90-minute test, and 7500000 / 3600000 truncates to 2,
        // giving "2 hours ago".
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else if (diff / DAY_MILLIS < 7) {
            return diff / DAY_MILLIS + " days ago";
        } else {
            return simpleDateFormat.format(time).toString();
        }
    }
}
