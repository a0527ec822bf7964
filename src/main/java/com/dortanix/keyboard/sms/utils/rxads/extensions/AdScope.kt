/*
 * Tags an ad load so ShowContentListener knows which case finished.
 */
package com.dortanix.keyboard.sms.utils.rxads.extensions

enum class AdScope {
    LOADING,
    PREVIEW,
    WALLPAPER,
    WALLPAPER_PREVIEW,
    APPLY,
    APPLY_KEYBOARD
}
