/*
 * Checks the start of the app. A first run shows the terms screen. Continue stores the agreement
 * and starts the loading animation, and after five seconds the home content replaces the loading
 * views. A run with terms already agreed skips that screen. Without network the home appears
 * within 100 ms because the failed ad ends the loading phase.
 */
package com.dortanix.keyboard.sms

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunShowsTermsThenLoadingAdThenHome() {
        // Only this test starts with terms not agreed; the others expect the terms screen to be
        // hidden.
        val activity = startApp(termsAgreed = false).get()
        assertEquals(View.VISIBLE, activity.view(R.id.terms_screen).visibility)
        assertEquals(View.GONE, activity.view(R.id.main_content).visibility)

        var animationStarted = false
        (activity.view(R.id.loading_animation) as LottieAnimationView).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) { animationStarted = true }
        })
        activity.view(R.id.btnContinue).performClick()
        idle(100)
        // The agreement lives in the app's default preferences file, named after the package with
        // a _preferences suffix.
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("terms_key", false))
        assertEquals(View.GONE, activity.view(R.id.terms_screen).visibility)
        assertTrue(waitFor { animationStarted }) // once loading.json is parsed

        idle(5000)
        assertEquals(View.GONE, activity.view(R.id.loading_animation).visibility)
        assertEquals(View.GONE, activity.view(R.id.loading_text).visibility)
        assertEquals(View.VISIBLE, activity.view(R.id.main_content).visibility)
    }

    @Test
    fun secondRunSkipsTerms() {
        val activity = startApp().get()
        assertEquals(View.GONE, activity.view(R.id.terms_screen).visibility)
        idle(5000)
        assertEquals(View.VISIBLE, activity.view(R.id.main_content).visibility)
    }

    @Test
    fun failedLoadingAdStillShowsHome() {
        setNetwork(false)
        val activity = startApp().get()
        // With the network off, 100 ms is enough, while the tests with a working ad wait 5000 ms.
        idle(100)
        assertEquals(View.VISIBLE, activity.view(R.id.main_content).visibility)
        assertEquals(View.GONE, activity.view(R.id.loading_animation).visibility)
    }
}
