package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestError
import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestErrorException
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import d.b.i_2
import d.b.l
import d.b.o.e.b.a_2

fun InterstitialAd.asSingle(adRequest: AdRequest, showContentListener: ShowContentListener, adScope: AdScope): i_2<InterstitialAd> = a_2(l<InterstitialAd> { emitter ->
    adListener = object : AdListener() {
        override fun onAdClosed() {
            super.onAdClosed()
            // After the ad is closed, the content for this scope is shown without error.
            showContentListener.showContent(adScope)
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            val e = AdRequestErrorException(AdRequestError(errorCode))
            // The emitter hears of the failure before content is shown.
            emitter.b(e)
            // Content is still shown after a failed load, flagged by withError = true.
            showContentListener.showContent(adScope, true)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            // Emits the ad itself; plain this here would be the listener.
            emitter.a(this@asSingle)
        }
    }

    loadAd(adRequest)
})
