package com.huawei.hms.ads.nativead;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): native ad options. */
public class NativeAdConfiguration {
    public static class Builder {
        public Builder setChoicesPosition(int position) {
            return this;
        }

        public NativeAdConfiguration build() {
            return new NativeAdConfiguration();
        }
    }
}
