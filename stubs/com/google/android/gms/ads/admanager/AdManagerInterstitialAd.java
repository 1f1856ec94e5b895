/*
 * Stand-in for AdMob's AdManagerInterstitialAd (play-services-ads is not served here): the Ad
 * Manager kind of interstitial. The app only declares a field of it; none is ever loaded.
 */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
}
