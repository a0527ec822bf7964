package com.huawei.hms.ads;

import android.content.Context;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): nothing to set up. */
public class HwAds {
    public static void init(Context context) {
    }
}
