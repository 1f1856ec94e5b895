/*
 * Checks that TimeAgo.getTimeAgo turns a timestamp string into a relative label for recent past
 * times, given in milliseconds or seconds. Times a month old, times in the future and unparsable
 * text come back as text from TimeAgo.simpleDateFormat instead. Each offset adds a second or
 * minute past its boundary.
 */
package com.ixlevex.period.calendar.forum.utill;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeAgoTest {

    @Test
    public void labelsRecentTimesInMillisOrSeconds() {
        long now = System.currentTimeMillis();
        assertEquals("just now", TimeAgo.getTimeAgo(String.valueOf(now - 5_000)));
        // Five minutes plus one second, so the label is in whole minutes.
        assertEquals("5 minutes ago", TimeAgo.getTimeAgo(String.valueOf(now - 5 * 60_000 - 1_000)));
        // a server time in seconds is read as seconds
        assertEquals("3 hours ago", TimeAgo.getTimeAgo(String.valueOf((now - 3 * 3_600_000 - 60_000) / 1000)));
        assertEquals("yesterday", TimeAgo.getTimeAgo(String.valueOf(now - 30 * 3_600_000L)));
        assertEquals("3 days ago", TimeAgo.getTimeAgo(String.valueOf(now - 3 * 86_400_000L - 60_000)));
    }

    @Test
    public void showsTheDateForOldFutureOrUnreadableTimes() {
        long now = System.currentTimeMillis();
        long old = now - 30 * 86_400_000L;
        assertEquals(TimeAgo.simpleDateFormat.format(old), TimeAgo.getTimeAgo(String.valueOf(old)));
        long future = now + 86_400_000L;
        assertEquals(TimeAgo.simpleDateFormat.format(future), TimeAgo.getTimeAgo(String.valueOf(future)));
        // Unparsable text gives the same text as formatting epoch zero.
        assertEquals(TimeAgo.simpleDateFormat.format(0L), TimeAgo.getTimeAgo("not a time"));
    }
}
