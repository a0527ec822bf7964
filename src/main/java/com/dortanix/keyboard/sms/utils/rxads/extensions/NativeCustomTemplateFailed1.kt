/*
 * Adapts a native custom template load failure to RxJava: the integer error code is wrapped in
 * AdRequestError and AdRequestErrorException, and that exception ends the SingleEmitter, so the
 * waiting Single fails.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestError
import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestErrorException
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import io.reactivex.SingleEmitter

class NativeCustomTemplateFailed1(private val emitter: SingleEmitter<NativeCustomTemplateAd>) : AdListener() {
    override fun onAdFailedToLoad(errorCode: Int) {
        super.onAdFailedToLoad(errorCode)
        val e = AdRequestErrorException(
            AdRequestError(
                errorCode
            )
        )
        emitter.onError(e)
    }
}
