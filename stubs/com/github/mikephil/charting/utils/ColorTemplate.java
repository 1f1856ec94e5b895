/*
 * Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil:MPAndroidChart 3.0.x is not
 * served here): only the rgb helper that the app calls.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /**
     * An opaque colour from a hex string such as "#4486a5"; only the last six digits (red, green,
     * blue) count.
     */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
