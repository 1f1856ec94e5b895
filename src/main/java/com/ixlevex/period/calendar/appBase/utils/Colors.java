/*
 * Shared fixed palette of eight color ints with alpha 0xff, indexed 0 to 7.
 */
package com.ixlevex.period.calendar.appBase.utils;

public interface Colors {
    int[] colors = {
            0xffd55400,
            0xff2b3e51,
            0xff00bd9c,
            0xff227fbb,
            0xff7f8c8d,
            0xffffcc5c,
            0xffd55400,
            0xff1aaf5d
    };
}
