/*
 * Stand-in for AdMob's AdSize (play-services-ads is not served here): the size a banner asks
 * for. Only the standard banner is used.
 */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
