package com.huawei.hms.ads;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): an ad request. */
public class AdParam {
    /** The error code of every request: no Huawei ad service answers here. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
