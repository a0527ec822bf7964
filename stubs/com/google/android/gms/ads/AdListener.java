package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (not served): the ad's events. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
