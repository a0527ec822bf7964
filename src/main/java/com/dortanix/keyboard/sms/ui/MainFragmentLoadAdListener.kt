/*
 * Ad listener that only handles failures, writing the SDK's error code to the error log.
 */
package com.dortanix.keyboard.sms.ui

import android.util.Log

import com.huawei.hms.ads.AdListener

class MainFragmentLoadAdListener : AdListener() {
    override fun onAdFailed(errorCode: Int) {
        Log.e("error_loading_ad", "" + errorCode)
    }

}
