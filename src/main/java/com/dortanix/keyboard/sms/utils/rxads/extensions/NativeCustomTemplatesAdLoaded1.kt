package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import io.reactivex.ObservableEmitter

/**
 * Takes an ObservableEmitter, not a SingleEmitter, so several ads may pass through.
 */
class NativeCustomTemplatesAdLoaded1(private val emitter: ObservableEmitter<NativeCustomTemplateAd>) :
    NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener {
    override fun onCustomTemplateAdLoaded(ad: NativeCustomTemplateAd) {
        emitter.onNext(ad)
    }
}
