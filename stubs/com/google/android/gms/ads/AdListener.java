/*
 * Stand-in for the ad service (stubs/): no ad is ever fetched or shown. Only the members that the
 * app calls are here.
 */
package com.google.android.gms.ads;

/** Told of an ad's events; the stand-in never shows an ad, so none is ever closed. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
