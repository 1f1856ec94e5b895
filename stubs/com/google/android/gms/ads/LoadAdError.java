/*
 * Stand-in for AdMob's LoadAdError (play-services-ads is not served here): the error an ad load
 * ends with. In this build every load ends with a no-fill error.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
