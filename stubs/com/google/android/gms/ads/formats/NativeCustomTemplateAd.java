package com.google.android.gms.ads.formats;

/** Stand-in for the Google Mobile Ads SDK (not served): a custom template ad's listeners. */
public interface NativeCustomTemplateAd {
    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}
