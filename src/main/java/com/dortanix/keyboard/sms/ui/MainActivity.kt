package com.dortanix.keyboard.sms.ui

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity

import app.common.o

import c.f.b.a.c_2
import c.f.b.a.d_2

import com.dortanix.keyboard.sms.R
import com.dortanix.keyboard.sms.utils.rxads.extensions.AdScope
import com.dortanix.keyboard.sms.utils.rxads.extensions.ShowContentListener
import com.dortanix.keyboard.sms.utils.showHuaweiInterstitial
import com.dortanix.keyboard.sms.utils.showLoadingAd
import com.huawei.hms.ads.HwAds
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.util.OrderStatusCode

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity(), ShowContentListener {

    internal var wallpapersVisible = false
    internal var hideWallpapers = o<Boolean>()
    private lateinit var animationFadeIn: Animation
    private lateinit var animationFadeOut: Animation
    private var sPrefs: SharedPreferences? = null
    private var termsAgreed: Boolean = false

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

        if(!loading_animation.e()) {
            loading_animation.startAnimation(animationFadeIn)
            loading_animation.setAnimation("loading.json")
            loading_animation.repeatCount = Animation.INFINITE
            loading_animation.f()
        }
    }

    override fun onBackPressed() {
        if(wallpapersVisible) {
            wallpapersVisible = false
            hideWallpapers.h(true)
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
            task.b(object: d_2<IsEnvReadyResult> {
                override fun onSuccess(result: IsEnvReadyResult?) {
                    HwAds.init(this@MainActivity)
                    HW_CHECKED = true
                }
            })
            task.a(object: c_2 {
                override fun onFailure(e: Exception?) {
                    if (e is IapApiException) {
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
        val prefsName = packageName + "_preferences"
        sPrefs = getSharedPreferences(prefsName, MODE_PRIVATE)
        termsAgreed = sPrefs!!.getBoolean("terms_key", false)
        terms_screen.visibility = if(termsAgreed) View.GONE else View.VISIBLE
        if(termsAgreed) {
            initViews()
        } else {
            btnContinue.setOnClickListener {
                sPrefs!!.edit().putBoolean("terms_key", true).apply()
                initViews()
            }
        }
    }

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
