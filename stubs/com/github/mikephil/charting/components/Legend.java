/*
 * Stand-in for MPAndroidChart's Legend (com.github.mikephil:MPAndroidChart 3.0.x is not served
 * here). The stand-in charts draw no legend; the app only turns it off.
 */
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
