/*
 * AdListener for a single native custom template request: on failure the error code becomes an
 * AdRequestErrorException passed to SingleEmitter.onError, which makes the subscribed Single fail
 * with it.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestError
import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestErrorException
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import io.reactivex.SingleEmitter

class NativeCustomTemplateFailed2(private val emitter: SingleEmitter<NativeCustomTemplateAd>) : AdListener() {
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
