/*
 * Shows a looping loading animation, waits one second, then picks an ad call from the launching
 * intent's "action" extra and the Huawei flags. The ad helpers receive this activity as both
 * context and ShowContentListener, and report back through showContent. Every exit goes through
 * hideLoading, which returns RESULT_OK with an error flag and the original action, then finishes.
 * Back presses are ignored, so the screen closes only along that path.
 */
package com.dortanix.keyboard.sms.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieAnimationView
import com.dortanix.keyboard.sms.R
import com.dortanix.keyboard.sms.ui.HUAWEI_BUILD
import com.dortanix.keyboard.sms.ui.HW_CHECKED
import com.dortanix.keyboard.sms.utils.rxads.extensions.AdScope
import com.dortanix.keyboard.sms.utils.rxads.extensions.ShowContentListener
import kotlinx.android.synthetic.main.activity_loading_add.*

class LoadingAddActivity : AppCompatActivity(), ShowContentListener {

    private lateinit var animationFadeIn: Animation
    private lateinit var animationFadeOut: Animation

    companion object {
        private const val ACTION_LOADING = "loading"
        const val ACTION_PREVIEW = "preview"
        const val ACTION_WALLPAPER = "wallpaper"
        const val ACTION_APPLY = "apply"
        const val ACTION_APPLY_KEYBOARD = "apply_keyboard"
    }

    // Set to true when the delayed block runs, just before the ad call is chosen.
    private var adStarted = false

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading_add)

        animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        // Both fades are forced to 50 ms, overriding whatever duration the anim resources define.
        animationFadeIn.duration = 50

        animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        animationFadeOut.duration = 50

        loading_animation.setVisibility(View.VISIBLE)
        // The guard keeps an already running animation from being restarted and reloaded.
        if (!loading_animation.isAnimating) {
            loading_animation.startAnimation(animationFadeIn)
            loading_animation.setAnimation("loading_dino.json")
            // Animation.INFINITE makes the Lottie asset loop until hideLoading cancels it.
            loading_animation.setRepeatCount(Animation.INFINITE)
            loading_animation.playAnimation()
        }

        // Show the ad for the requested action after one second
        Handler().postDelayed({

            adStarted = true

            when (intent.getStringExtra("action")) {
                ACTION_PREVIEW -> {

                    // On Huawei builds every action uses one interstitial call with an AdScope.
                    // When HW_CHECKED is false, the screen closes at once with error=true and
                    // shows no ad.
                    if (HUAWEI_BUILD) {

                        if (HW_CHECKED) {

                            showHuaweiInterstitial(this, this, AdScope.PREVIEW)
                        } else {
                            hideLoading(true)
                        }

                    } else {
                        showThemePreviewAd(this, this)
                    }
                }

                ACTION_WALLPAPER -> {
                    if (HUAWEI_BUILD) {
                        if (HW_CHECKED) {
                            showHuaweiInterstitial(this, this, AdScope.APPLY)
                        } else {
                            hideLoading(true)
                        }
                    } else {
                        showWallpaperPreviewAd(this, this)
                    }
                }

                ACTION_APPLY -> {

                    if (HUAWEI_BUILD) {
                        if (HW_CHECKED) {
                            showHuaweiInterstitial(this, this, AdScope.WALLPAPER)
                        } else {
                            hideLoading(true)
                        }
                    } else {
                        showApplyAd(this, this)
                    }
                }

                ACTION_APPLY_KEYBOARD -> {

                    if (HUAWEI_BUILD) {
                        if (HW_CHECKED) {
                            showHuaweiInterstitial(this, this, AdScope.WALLPAPER)
                        } else {
                            hideLoading(true)
                        }
                    } else {
                        showApplyKeyboardAd(this, this)
                    }
                }
            }

        }, 1000L)

    }

    // adScope is ignored; only withError reaches the result.
    override fun showContent(adScope: AdScope, withError: Boolean) {
        hideLoading(withError)
    }

    private fun hideLoading(withError: Boolean) {
        loading_animation.setVisibility(View.GONE)
        if (loading_animation.isAnimating) {
            loading_animation.cancelAnimation()
        }
        // A new Intent carries the result, echoing the caller's action so the receiver can tell
        // which flow finished.
        val intent = Intent()
        intent.putExtra("error", withError)
        intent.putExtra("action", getIntent()!!.getStringExtra("action"))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Deliberately empty, so Back cannot close the screen before a result is set.
    override fun onBackPressed() {
        //do nothing
    }
}
