/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil:MPAndroidChart 3.0.x is not
 * served here). The stand-in charts draw no description; the app only turns it off.
 */
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
