/*
 * Stand-in for the ad service (stubs/): no ad is ever fetched or shown. Only the members that the
 * app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that is never loaded, so isLoaded() is always false and nothing is shown. */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private AdRequest adRequest;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        adRequest = request;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
