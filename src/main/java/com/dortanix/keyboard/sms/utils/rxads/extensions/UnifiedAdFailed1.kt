/*
 * Turns a unified native ad load failure into an RxJava error: the code is wrapped in
 * AdRequestError and AdRequestErrorException, then SingleEmitter.onError makes the waiting Single
 * fail.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestError
import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestErrorException
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.formats.UnifiedNativeAd
import io.reactivex.SingleEmitter

class UnifiedAdFailed1(private val emitter: SingleEmitter<UnifiedNativeAd>) : AdListener() {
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
