/*
 * Failure half of loadUnifiedAds: this AdListener wraps the failure code in AdRequestError and
 * AdRequestErrorException and calls onError on the ObservableEmitter, ending the stream of unified
 * native ads for every subscriber.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestError
import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestErrorException
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.formats.UnifiedNativeAd
import io.reactivex.ObservableEmitter

class UnifiedAdsFailed1(private val emitter: ObservableEmitter<UnifiedNativeAd>) : AdListener() {
    /**
     * The base handler runs before the ObservableEmitter gets the failure.
     */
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
