/*
 * Stand-in for AdMob's MediaContent (play-services-ads is not served here): the image or video of
 * a native ad, which a MediaView shows.
 */
package com.google.android.gms.ads;

public interface MediaContent {
}
