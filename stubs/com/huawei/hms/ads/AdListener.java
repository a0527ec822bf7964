package com.huawei.hms.ads;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): an ad's events. */
public class AdListener {
    public void onAdFailed(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
