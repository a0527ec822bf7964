package com.dortanix.keyboard.sms.utils.lottiedialog

/**
 * Kinds of LottieAlertDialog, each with its own animation.
 */
object DialogTypes {
    const val TYPE_DOWNLOADING = 0
}
