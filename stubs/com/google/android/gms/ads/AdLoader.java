package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for the Google Mobile Ads SDK (not served): serves plain test native ads on the main looper. */
public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Unlike the Mobile Ads SDK, which requests ads for the ad unit from its servers, this stub
     * ignores adUnitId and makes count plain ads whenever a network is active.
     */
    public void loadAds(AdRequest request, int count) {
        int errorCode = request.errorCode(builder.context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (errorCode >= 0) {
                builder.adListener.onAdFailedToLoad(errorCode);
                return;
            }
            for (int i = 1; i <= count; i++) {
                builder.unifiedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test ad " + i, "Served by the ad stand-in"));
            }
            builder.adListener.onAdLoaded();
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.unifiedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
