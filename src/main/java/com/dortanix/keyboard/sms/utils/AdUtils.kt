/*
 * Shows an interstitial ad and then hands control back through ShowContentListener with an
 * AdScope. Each Google-ads function builds a fresh InterstitialAd with a unit ID from resources,
 * wraps it with asSingle together with the listener and scope, and shows the ad when the Single
 * emits. The HMS path keeps its state in top-level variables: showHuaweiInterstitial stores the
 * scope, then loadVideoInterstitialAd stores the context and listener and starts loading, and the
 * shared adListener drives the rest. A loaded ad is shown, and closing it continues to the
 * content; a failed video ad falls back to an image ad once. Because that state is shared, a
 * second HMS flow started before the first ends overwrites the first flow's scope and listener.
 */
package com.dortanix.keyboard.sms.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import com.dortanix.keyboard.sms.R
import com.dortanix.keyboard.sms.ui.MainActivity
import com.dortanix.keyboard.sms.utils.rxads.extensions.AdScope
import com.dortanix.keyboard.sms.utils.rxads.extensions.ShowContentListener
import com.dortanix.keyboard.sms.utils.rxads.extensions.asSingle
import com.google.android.gms.ads.AdRequest
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.InterstitialAd

/**
 * The HMS ad being loaded or shown, replaced on every load; showInterstitial checks isInitialized
 * before touching it.
 */
internal lateinit var interstitialAd: InterstitialAd

private val TAG = MainActivity::class.java.simpleName
/**
 * Kept by loadVideoInterstitialAd so that onAdFailed can load the image fallback without a context
 * argument.
 */
var appContext: Context? = null
/**
 * Decides the next step on failure. A failed video ad finds false and loads the image ad, which
 * sets this to true; if the image ad also fails, the flow goes on to the content.
 */
var imageInterstitialDisplayed = false
/**
 * Together with scope, this is read by every content continuation; if either is null, showContent
 * is never called.
 */
var contentListener: ShowContentListener? = null
var scope: AdScope? = null


/**
 * The same listener is attached to both the video ad and the image ad, so each callback has to
 * serve either ad.
 */
private val adListener: AdListener = object : AdListener() {
    override fun onAdFailed(errorCode: Int) {
        // Fall back to the image ad once, then continue to the content.
        if (imageInterstitialDisplayed) {
            scope?.let { contentListener?.showContent(it) }
        } else {
            appContext?.let { loadImageInterstitialAd(it) }
        }

    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Display an interstitial.
        showInterstitial()
    }

    override fun onAdOpened() {
        super.onAdOpened()
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Closing the ad is the normal way the flow reaches the content.
        scope?.let { contentListener?.showContent(it) }
    }
}

private fun loadImageInterstitialAd(context: Context) {
    // Set before loading so that a failure of this ad ends the chain rather than loading it again.
    imageInterstitialDisplayed = true
    interstitialAd = InterstitialAd(context)
    interstitialAd.adId = context.resources.getString(R.string.hw_imagead_id)
    interstitialAd.adListener = adListener
    val adParam = AdParam.Builder().build()
    interstitialAd.loadAd(adParam)
}

private fun loadVideoInterstitialAd(
    context: Context,
    showContentListener: ShowContentListener
) {
    // Reset for each new flow, so the image fallback is available again.
    imageInterstitialDisplayed = false
    appContext = context
    contentListener = showContentListener
    interstitialAd = InterstitialAd(context)

    interstitialAd.adId = context.resources.getString(R.string.hw_loading_interstitial)
    interstitialAd.adListener = adListener
    val adParam = AdParam.Builder().build()
    interstitialAd.loadAd(adParam)
}

private fun showInterstitial() {

    // Show the interstitial.
    if (::interstitialAd.isInitialized && interstitialAd.isLoaded) {
        interstitialAd.show()
    } else {
        // No ad ready: continue to the content.
        scope?.let { contentListener?.showContent(it) }
    }
}

/**
 * The Disposable returned by subscribe is discarded, which is why the lint check is suppressed in
 * each of these functions.
 */
@SuppressLint("CheckResult")
fun showLoadingAd(context: Context, showContentListener: ShowContentListener) {
    val interstitialAd =
        com.google.android.gms.ads.InterstitialAd(context)
    interstitialAd.adUnitId =
        context.resources.getString(R.string.interstitial_loading_id)
    val request = AdRequest.Builder().build()
    interstitialAd.asSingle(request, showContentListener, AdScope.LOADING)
        .subscribe(
            {
                //open loading ad when it's available
                Handler().postDelayed({
                    it.show()
                }, 3000)
            }, {
                //errors are ignored
            }
        )
}

@SuppressLint("CheckResult")
fun showApplyAd(context: Context, showContentListener: ShowContentListener) {
    val interstitialAd =
        com.google.android.gms.ads.InterstitialAd(context)
    interstitialAd.adUnitId =
        context.resources.getString(R.string.interstitial_apply_id)
    val request = AdRequest.Builder().build()
    interstitialAd.asSingle(request, showContentListener, AdScope.APPLY)
        .subscribe(
            {
                //open ad when it's available
                it.show()
            }, {
                //errors are ignored
            }
        )
}

@SuppressLint("CheckResult")
fun showApplyKeyboardAd(context: Context, showContentListener: ShowContentListener) {
    val interstitialAd =
        com.google.android.gms.ads.InterstitialAd(context)
    // Uses the same unit ID as showApplyAd; only the scope passed to asSingle differs.
    interstitialAd.adUnitId =
        context.resources.getString(R.string.interstitial_apply_id)
    val request = AdRequest.Builder().build()
    interstitialAd.asSingle(request, showContentListener, AdScope.APPLY_KEYBOARD)
        .subscribe(
            {
                //open ad when it's available
                it.show()
            }, {
                //errors are ignored
            }
        )
}

@SuppressLint("CheckResult")
fun showThemePreviewAd(context: Context, showContentListener: ShowContentListener) {
    val interstitialAd =
        com.google.android.gms.ads.InterstitialAd(context)
    interstitialAd.adUnitId =
        context.resources.getString(R.string.interstitial_preview_id)
    val request = AdRequest.Builder().build()
    interstitialAd.asSingle(request, showContentListener, AdScope.PREVIEW)
        .subscribe(
            {
                //open ad when it's available
                it.show()
            }, {
                //errors are ignored
            }
        )
}


@SuppressLint("CheckResult")
fun showWallpaperPreviewAd(context: Context, showContentListener: ShowContentListener) {
    val interstitialAd =
        com.google.android.gms.ads.InterstitialAd(context)
    // Shares the preview unit ID with showThemePreviewAd and differs only by the WALLPAPER scope.
    interstitialAd.adUnitId =
        context.resources.getString(R.string.interstitial_preview_id)
    val request = AdRequest.Builder().build()
    interstitialAd.asSingle(request, showContentListener, AdScope.WALLPAPER)
        .subscribe(
            {
                //open ad when it's available
                it.show()
            }, {
                //errors are ignored
            }
        )
}

@SuppressLint("CheckResult")
fun showHuaweiInterstitial(
    context: Context,
    showContentListener: ShowContentListener,
    adScope: AdScope
) {

    // Must be assigned before loading starts, because the listener callbacks read it.
    scope = adScope
    loadVideoInterstitialAd(context, showContentListener)
}
