package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.google.android.gms.ads.formats.UnifiedNativeAd
import io.reactivex.ObservableEmitter

/**
 * Uses an ObservableEmitter, so more than one ad can be forwarded.
 */
class UnifiedAdsLoaded1(private val emitter: ObservableEmitter<UnifiedNativeAd>) :
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
        emitter.onNext(ad)
    }
}
