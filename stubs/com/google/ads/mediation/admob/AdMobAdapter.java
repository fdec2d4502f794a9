/*
 * Stand-in for the ad service (stubs/): no ad is ever fetched or shown. Only the members that the
 * app calls are here.
 */
package com.google.ads.mediation.admob;

/** The key under which a request carries the extras for this ad network. */
public class AdMobAdapter {
}
