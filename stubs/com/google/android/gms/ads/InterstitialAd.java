/*
 * Stand-in for the ad service (stubs/): no ad is ever fetched or shown. Only the members that the
 * app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that is never loaded, so isLoaded() is always false and nothing is shown. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Stays false even after loadAd, unlike the library.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
