/*
 * Stand-in for the ad service (stubs/): no ad is ever fetched or shown. Only the members that the
 * app calls are here.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

/** One ad request, handed to the banner and the interstitial. */
public class AdRequest {
    public static class Builder {
        /**
         * Extras are dropped here, unlike the library.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
