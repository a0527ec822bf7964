/*
 * AdListener for one unified native ad request; a failed load's error code becomes an
 * AdRequestErrorException that terminates the SingleEmitter with an error.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestError
import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestErrorException
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.formats.UnifiedNativeAd
import io.reactivex.SingleEmitter

class UnifiedAdFailed2(private val emitter: SingleEmitter<UnifiedNativeAd>) : AdListener() {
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
