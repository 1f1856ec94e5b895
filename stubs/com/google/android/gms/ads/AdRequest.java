/*
 * Stand-in for AdMob's AdRequest (com.google.android.gms:play-services-ads is not served here).
 * A request carries nothing: no ad is ever filled in this build.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
