/*
 * Stand-in for the ad service (stubs/): no ad is ever fetched or shown. Only the members that the
 * app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Holds the configuration that every request is built under. */
public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    /**
     * Initializes nothing, unlike the real MobileAds.
     */
    public static void initialize(Context context, String applicationId) {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
