/*
 * Rx error consumer that logs the throwable's message under the ads tag, or an empty string when
 * the throwable or its message is null.
 */
package com.dortanix.keyboard.sms.ui

import android.util.Log

import io.reactivex.functions.Consumer

object MainFragmentOnViewCreatedClosure : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Log.e("ads", t?.message ?: "")
    }
}
