package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.google.android.gms.ads.formats.UnifiedNativeAd
import io.reactivex.SingleEmitter

/**
 * Forwards each unified native ad to emitter.onSuccess as received.
 */
class UnifiedAdLoaded1(private val emitter: SingleEmitter<UnifiedNativeAd>) :
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
        emitter.onSuccess(ad)
    }
}
