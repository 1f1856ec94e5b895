package com.ixlevex.period.calendar.appBase.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;

/**
 * Ad unit ids, the interstitial counters shared by the screens, the banner loader and the native
 * ad binders.
 */
public class AdConstants {

    /**
     * Ad unit ids are settings of the build; this build holds placeholders, not real unit ids.
     */
    public static String AD_Full = "placeholder-interstitial-unit";
    public static String AD_Native = "placeholder-native-unit";
    public static String AD_Banner = "placeholder-banner-unit";

    /**
     * Interstitials shown in this session, and back presses counted toward the next one; the splash
     * resets both on each cold start. No more interstitials are loaded once adCount reaches
     * adLimit.
     */
    public static int adCount = 0;
    public static int adShown = 0;
    public static int adLimit = 3;
    public static boolean isAdShown = false;

    /**
     * Builds a banner into bannerView and requests an ad, unless the app is ad-free. The shimmer
     * frame shows until the load ends; a failed load hides it and the banner frame.
     */
    public static void loadBanner(Activity activity, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout bannerView) {
        if (AppPref.getIsAdfree()) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AD_Banner);
        adView.setAdSize(AdSize.BANNER);
        bannerView.removeAllViews();
        bannerView.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                frmShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                frmShimmer.setVisibility(View.GONE);
                frmMainBannerView.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds a native ad to ad_admob_native_medium_new.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        populate(nativeAd, adView);
    }

    /**
     * Binds a native ad to ad_admob_native_rectangle, which has the same asset views as the medium
     * layout with a larger media frame.
     */
    public static void populateLarge(NativeAd nativeAd, NativeAdView adView) {
        populate(nativeAd, adView);
    }

    /**
     * Registers the layout's asset views and fills them; an asset the ad lacks hides its view.
     */
    private static void populate(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        adView.setMediaView(adView.findViewById(R.id.contentad_image));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        setText(adView.getBodyView(), nativeAd.getBody());
        setText(adView.getCallToActionView(), nativeAd.getCallToAction());
        setText(adView.getAdvertiserView(), nativeAd.getAdvertiser());
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        adView.setNativeAd(nativeAd);
    }

    private static void setText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
