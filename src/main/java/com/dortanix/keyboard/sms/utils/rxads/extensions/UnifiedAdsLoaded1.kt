package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.google.android.gms.ads.formats.UnifiedNativeAd
import d.b.e_2

/**
 * Uses an e_2 emitter, so more than one ad can be forwarded.
 */
class UnifiedAdsLoaded1(private val emitter: e_2<UnifiedNativeAd>) :
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
        emitter.a(ad)
    }
}
