package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.google.android.gms.ads.formats.UnifiedNativeAd
import d.b.j

/**
 * Same shape as UnifiedAdLoaded1; the ad reaches emitter.a unchanged.
 */
class UnifiedAdLoaded2(private val emitter: j<UnifiedNativeAd>) :
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
        emitter.a(ad)
    }
}
