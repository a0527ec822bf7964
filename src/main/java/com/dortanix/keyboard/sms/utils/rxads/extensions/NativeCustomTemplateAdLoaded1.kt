/*
 * Adapts the ads library's custom-template loaded callback to an RxJava SingleEmitter, so a loaded
 * native template ad completes the waiting Single.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import io.reactivex.SingleEmitter

class NativeCustomTemplateAdLoaded1(private val emitter: SingleEmitter<NativeCustomTemplateAd>) :
    NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener {
    override fun onCustomTemplateAdLoaded(ad: NativeCustomTemplateAd) {
        // Every loaded ad reaches emitter.onSuccess unchanged.
        emitter.onSuccess(ad)
    }
}
