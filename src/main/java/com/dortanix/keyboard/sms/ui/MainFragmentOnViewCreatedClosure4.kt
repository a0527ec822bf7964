package com.dortanix.keyboard.sms.ui

import android.util.Log

import d.b.n.b_2

object MainFragmentOnViewCreatedClosure4 : b_2<Throwable> {
    override fun accept(t: Throwable?) {
        Log.e("ads", t?.message ?: "")
    }
}
