/*
 * Stateless click listener for custom template ads that takes no action.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

object NativeCustomTemplatesClick1 : NativeCustomTemplateAd.OnCustomClickListener {
    override fun onCustomClick(ad: NativeCustomTemplateAd, s: String?) {
    }
}
