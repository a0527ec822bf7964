package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import io.reactivex.SingleEmitter

/**
 * Same adapter shape as NativeCustomTemplateAdLoaded1; each ad goes to emitter.onSuccess.
 */
class NativeCustomTemplateAdLoaded2(private val emitter: SingleEmitter<NativeCustomTemplateAd>) :
    NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener {
    override fun onCustomTemplateAdLoaded(ad: NativeCustomTemplateAd) {
        emitter.onSuccess(ad)
    }
}
