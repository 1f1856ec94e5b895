/*
 * Stand-in for MPAndroidChart's XAxis (com.github.mikephil:MPAndroidChart 3.0.x is not served
 * here). The stand-in charts always draw x labels below the data.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}
