/*
 * Holds a recycler row that shows a native ad. The constructor finds the NativeAdView and
 * registers its headline, media, body, call-to-action, icon and advertiser views with it, so the
 * ads SDK knows which view shows which asset and can track clicks on them. The row layout must
 * contain the nativeAdView id, or the first register call throws a NullPointerException.
 */
package com.ixlevex.period.calendar.forum.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.period.calendar.R;


public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdView unifiedNativeAdView;

    public NativeAdView getAdView() {

        return unifiedNativeAdView;
    }

    public UnifiedNativeAdViewHolder(View view) {
        super(view);
        unifiedNativeAdView = (NativeAdView) view.findViewById(R.id.nativeAdView);
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.contentad_headline));
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.contentad_image));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.contentad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.contentad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.contentad_logo));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.contentad_advertiser));
    }
}
