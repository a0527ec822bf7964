/*
 * Singleton custom-click listener for native template ads whose handler does nothing.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

object NativeCustomClick2 : NativeCustomTemplateAd.OnCustomClickListener {
    override fun onCustomClick(ad: NativeCustomTemplateAd, s: String?) {
    }
}
