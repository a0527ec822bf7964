/*
 * Shared custom-click listener for native template ads; every click is ignored.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

object NativeCustomClick1 : NativeCustomTemplateAd.OnCustomClickListener {
    override fun onCustomClick(ad: NativeCustomTemplateAd, s: String?) {
    }
}
