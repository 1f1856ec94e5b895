/*
 * Stand-in for AdMob's FullScreenContentCallback (play-services-ads is not served here): the
 * callbacks of a shown interstitial. No interstitial is ever filled here, so none is called.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
