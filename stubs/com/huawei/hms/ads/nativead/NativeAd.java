package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoOperator;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): a native ad. */
public interface NativeAd {
    String getTitle();

    MediaContent getMediaContent();

    String getAdSource();

    String getCallToAction();

    VideoOperator getVideoOperator();

    void setDislikeAdListener(DislikeAdListener listener);

    void destroy();

    interface MediaContent {
    }

    interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
