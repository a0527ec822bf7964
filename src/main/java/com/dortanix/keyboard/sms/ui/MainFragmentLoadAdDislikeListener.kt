/*
 * Native-ad dislike callback that ignores every dislike event.
 */
package com.dortanix.keyboard.sms.ui

import com.huawei.hms.ads.nativead.DislikeAdListener

object MainFragmentLoadAdDislikeListener : DislikeAdListener {

    override fun onAdDisliked() {

    }
}
