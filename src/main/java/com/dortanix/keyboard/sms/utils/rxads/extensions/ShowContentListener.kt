/*
 * Called when an interstitial closes or fails, flagged by withError.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

interface ShowContentListener {
    fun showContent(adScope: AdScope, withError: Boolean = false)
}
