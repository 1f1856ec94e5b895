/*
 * Checks AdConstants.loadBanner against a container that holds a shimmer frame and an ad holder. A
 * normal call adds one view to the holder at once. Once the main looper delivers the no-fill
 * answer, both the shimmer and the whole container are hidden. With the ad-free flag set, the
 * holder stays empty and the shimmer is left as it was.
 */
package com.ixlevex.period.calendar.appBase.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ixlevex.period.calendar.appBase.appPref.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner strip of the screens: no ad fills here, so it folds away; ad-free asks for none. */
@RunWith(RobolectricTestRunner.class)
public class AdConstantsTest {

    private Activity activity;
    private FrameLayout frmMainBannerView;
    private FrameLayout frmShimmer;
    private FrameLayout bannerView;

    @Before
    public void setUp() {
        // A bare Activity supplies the context; the three frames copy the screens' layout, where
        // the container holds the shimmer and the ad holder as children.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        frmMainBannerView = new FrameLayout(activity);
        frmShimmer = new FrameLayout(activity);
        bannerView = new FrameLayout(activity);
        frmMainBannerView.addView(frmShimmer);
        frmMainBannerView.addView(bannerView);
    }

    @Test
    public void failedBannerLoadHidesTheShimmer() {
        AdConstants.loadBanner(activity, frmMainBannerView, frmShimmer, bannerView);
        // The ad view goes into the holder before any answer arrives, so the count is 1 straight
        // after the call.
        assertEquals(1, bannerView.getChildCount());
        // The shimmer shows while the load runs; the no-fill answer comes on the main looper.
        assertEquals(View.VISIBLE, frmShimmer.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, frmShimmer.getVisibility());
        assertEquals(View.GONE, frmMainBannerView.getVisibility());
    }

    @Test
    public void adFreeMakesNoRequest() {
        AppPref.setIsAdfree(true);
        AdConstants.loadBanner(activity, frmMainBannerView, frmShimmer, bannerView);
        shadowOf(Looper.getMainLooper()).idle();
        // With no request there is no answer to hide anything, so the shimmer stays VISIBLE.
        assertEquals(0, bannerView.getChildCount());
        assertEquals(View.VISIBLE, frmShimmer.getVisibility());
    }
}
