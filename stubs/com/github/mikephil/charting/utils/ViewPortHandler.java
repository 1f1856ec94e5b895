/*
 * Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil:MPAndroidChart 3.0.x is not
 * served here). The real one tracks zoom and drag; the stand-in has neither, so it only travels
 * through IValueFormatter's signature.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
