package com.huawei.hms.ads.nativead;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): told when the user dislikes an ad. */
public interface DislikeAdListener {
    void onAdDisliked();
}
