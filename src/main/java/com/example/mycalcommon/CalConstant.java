/*
 * Formats millisecond timestamps as dd/MM/yyyy text and defines integer codes for kinds of
 * calendar day.
 */
package com.example.mycalcommon;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CalConstant {
    public static String getFormattedDate(long time){
        Date date = new Date(time);
        // Built anew on each call, so no formatter state is shared between calls; the default time
        // zone decides which day is printed.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(date);
    }

    public static final int DAY_TYPE_NON = 0;
    public static final int DAY_TYPE_PERIOD = 1;
    public static final int DAY_TYPE_FERTILE = 2;
    public static final int DAY_TYPE_OVULUS = 3;
}
