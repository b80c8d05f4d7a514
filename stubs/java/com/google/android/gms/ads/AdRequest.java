/*
 * Stand-in for the Google Mobile Ads service, which cannot be had here. It never fills an ad:
 * every load ends in the listener's onAdFailedToLoad with ERROR_CODE_NO_FILL.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
