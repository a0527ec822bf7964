package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.google.android.gms.ads.formats.UnifiedNativeAd
import io.reactivex.SingleEmitter

/**
 * Same shape as UnifiedAdLoaded1; the ad reaches emitter.onSuccess unchanged.
 */
class UnifiedAdLoaded2(private val emitter: SingleEmitter<UnifiedNativeAd>) :
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
        emitter.onSuccess(ad)
    }
}
