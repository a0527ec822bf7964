package com.dortanix.keyboard.sms.ui

import com.huawei.hms.ads.nativead.DislikeAdListener

object MainFragmentLoadAdClosure1x1 : DislikeAdListener {

    override fun onAdDisliked() {

    }
}
