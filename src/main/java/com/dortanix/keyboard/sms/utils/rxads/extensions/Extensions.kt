/*
 * Wraps Google Mobile Ads loading in RxJava: an interstitial load becomes a Single, and a multi-ad
 * unified native request becomes an Observable. Each load starts only on subscription, inside
 * create.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestError
import com.dortanix.keyboard.sms.utils.rxads.error.AdRequestErrorException
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

/**
 * Replaces the ad's adListener, so this one listener drives both the Single and the
 * ShowContentListener for the given adScope.
 */
fun InterstitialAd.asSingle(adRequest: AdRequest, showContentListener: ShowContentListener, adScope: AdScope): Single<InterstitialAd> = Single.create(SingleOnSubscribe<InterstitialAd> { emitter ->
    adListener = object : AdListener() {
        override fun onAdClosed() {
            super.onAdClosed()
            showContentListener.showContent(adScope)
        }

        // A failure reports withError true, while a close after a successful load reports the
        // default false.
        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            val e = AdRequestErrorException(AdRequestError(errorCode))
            emitter.onError(e)
            showContentListener.showContent(adScope, true)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            emitter.onSuccess(this@asSingle)
        }
    }

    // Runs after the listener is set, so the load callbacks reach it.
    loadAd(adRequest)
})

fun AdLoader.Builder.loadUnifiedAds(adRequest: AdRequest, count: Int): Observable<UnifiedNativeAd> = Observable.create { emitter ->
    forUnifiedNativeAd(UnifiedAdsLoaded1(emitter))
        .withAdListener(UnifiedAdsFailed1(emitter))
        .build()
        .loadAds(adRequest, count)
}
