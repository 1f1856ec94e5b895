/*
 * Stand-in for AdMob's AdListener (play-services-ads is not served here): the callbacks of a
 * banner or native ad load. The stand-in loads never fill, so only onAdFailedToLoad is called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
