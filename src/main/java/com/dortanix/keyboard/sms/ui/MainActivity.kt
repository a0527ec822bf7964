/*
 * Hosts the main screen behind a one-time terms screen whose agreement flag is kept in the default
 * shared preferences. Only after that flag is set does initViews call showLoadingAd and start the
 * looping loading animation. When the ad flow ends, showContent(LOADING) swaps the animation and
 * text for main_content. For Huawei builds, onCreate also runs the IAP environment check that
 * initializes Huawei ads and sets the shared HW_CHECKED flag. Back presses close the fragment's
 * wallpaper panel through the hideWallpapers LiveData before they leave the activity.
 */
package com.dortanix.keyboard.sms.ui

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity

import androidx.lifecycle.MutableLiveData

import com.dortanix.keyboard.sms.R
import com.dortanix.keyboard.sms.utils.rxads.extensions.AdScope
import com.dortanix.keyboard.sms.utils.rxads.extensions.ShowContentListener
import com.dortanix.keyboard.sms.utils.showHuaweiInterstitial
import com.dortanix.keyboard.sms.utils.showLoadingAd
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.ads.HwAds
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.entity.OrderStatusCode

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.l_terms_and_conditions.*

class MainActivity : AppCompatActivity(), ShowContentListener {

    // MainFragment sets this while its wallpaper or install panel is open, and it decides what a
    // back press does.
    internal var wallpapersVisible = false
    // MainFragment observes this; it is only ever set to true here, each time a back press closes
    // the panel.
    internal var hideWallpapers = MutableLiveData<Boolean>()
    private lateinit var animationFadeIn: Animation
    private lateinit var animationFadeOut: Animation
    private var sPrefs: SharedPreferences? = null
    private var termsAgreed: Boolean = false

    // Runs once the terms are agreed, either from onCreate or from the continue button. HW_CHECKED
    // is set by the asynchronous check in onCreate, so if that check has not finished yet the
    // content is shown without the Huawei interstitial.
    @SuppressLint("CheckResult")
    private fun initViews() {
        terms_screen.visibility = View.GONE

        if (HUAWEI_BUILD) {
            if (HW_CHECKED) {
                showHuaweiInterstitial(this, this, AdScope.LOADING)
            } else {
                showContent(AdScope.LOADING)
            }
        } else {
            showLoadingAd(this, this)
        }
        animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in).apply {
            duration = 50
        }
        animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out).apply {
            duration = 50
        }

        // Keeps the animation from restarting when initViews runs while it is already playing.
        if(!loading_animation.isAnimating) {
            loading_animation.startAnimation(animationFadeIn)
            loading_animation.setAnimation("loading.json")
            loading_animation.repeatCount = Animation.INFINITE
            loading_animation.playAnimation()
        }
    }

    override fun onBackPressed() {
        if(wallpapersVisible) {
            wallpapersVisible = false
            hideWallpapers.value = true
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        setSupportActionBar(toolbar)

        if (HUAWEI_BUILD) {
            val iapClient = Iap.getIapClient(this)
            val task = iapClient.isEnvReady
            task.addOnSuccessListener(object: OnSuccessListener<IsEnvReadyResult> {
                override fun onSuccess(result: IsEnvReadyResult?) {
                    HwAds.init(this@MainActivity)
                    HW_CHECKED = true
                }
            })
            task.addOnFailureListener(object: OnFailureListener {
                override fun onFailure(e: Exception?) {
                    if (e is IapApiException) {
                        // A Huawei account that is not logged in leaves ads uninitialized and
                        // HW_CHECKED false. Any other IapApiException still initializes ads, and
                        // exceptions of other types do nothing.
                        if (e.status.statusCode != OrderStatusCode.ORDER_HWID_NOT_LOGIN) {
                            HwAds.init(this@MainActivity)
                            HW_CHECKED = true
                        }
                    }
                }
            })
        }

        // the created message is not used
        c.e.f.b.b.a_2("", 1L, c.e.f.b.b.a_2.a, true)
        // packageName + "_preferences" is the same file that PreferenceManager's default shared
        // preferences use.
        val prefsName = packageName + "_preferences"
        sPrefs = getSharedPreferences(prefsName, MODE_PRIVATE)
        termsAgreed = sPrefs!!.getBoolean("terms_key", false)
        terms_screen.visibility = if(termsAgreed) View.GONE else View.VISIBLE
        if(termsAgreed) {
            initViews()
        } else {
            // The flag is saved before initViews runs, so the next launch skips the terms screen;
            // initViews itself hides terms_screen.
            btnContinue.setOnClickListener {
                sPrefs!!.edit().putBoolean("terms_key", true).apply()
                initViews()
            }
        }
    }

    // Only LOADING has a branch, so other scopes leave the screen unchanged.
    override fun showContent(adScope: AdScope, withError: Boolean) {

        when(adScope) {
            AdScope.LOADING -> {
                loading_animation.visibility = View.GONE
                loading_text.visibility = View.GONE
                main_content.visibility = View.VISIBLE
            }
        }
    }
}
