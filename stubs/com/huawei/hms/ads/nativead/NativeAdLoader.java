package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): a native ad loader whose loads always fail. */
public class NativeAdLoader {
    private final AdListener adListener;

    private NativeAdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Fails at once with the network error code, unlike the Huawei SDK, which requests an ad from
     * its service.
     */
    public void loadAd(AdParam adParam) {
        adListener.onAdFailed(AdParam.ERROR_CODE_NETWORK_ERROR);
    }

    public static class Builder {
        private AdListener adListener = new AdListener();

        public Builder(Context context, String adId) {
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            return this;
        }

        public Builder setAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(adListener);
        }
    }
}
