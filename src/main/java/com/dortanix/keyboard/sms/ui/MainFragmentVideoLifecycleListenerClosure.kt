/*
 * Video lifecycle listener for Huawei native ads whose start, play and end callbacks are empty.
 */
package com.dortanix.keyboard.sms.ui

import com.huawei.hms.ads.VideoOperator

class MainFragmentVideoLifecycleListenerClosure : VideoOperator.VideoLifecycleListener() {
    override fun onVideoStart() {

    }

    override fun onVideoPlay() {

    }

    override fun onVideoEnd() {

    }
}
