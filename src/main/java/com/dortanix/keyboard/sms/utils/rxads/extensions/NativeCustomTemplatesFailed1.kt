/*
 * AdListener for a multi-ad native custom template request: a failure's integer code is wrapped in
 * AdRequestError and AdRequestErrorException and sent as onError, which ends the Observable so no
 * further ads reach subscribers.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestError
import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestErrorException
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import io.reactivex.ObservableEmitter

class NativeCustomTemplatesFailed1(private val emitter: ObservableEmitter<NativeCustomTemplateAd>) : AdListener() {
    override fun onAdFailedToLoad(errorCode: Int) {
        // The base handler runs before the ObservableEmitter is told of the failure.
        super.onAdFailedToLoad(errorCode)
        val e = AdRequestErrorException(
            AdRequestError(
                errorCode
            )
        )
        emitter.onError(e)
    }
}
