/*
 * Sets up process-wide services once, when the app starts. It initializes the Google Mobile Ads
 * SDK, creates a shared cache object on first use and resizes it, and configures the Universal
 * Image Loader singleton that image requests depend on.
 */
package com.dortanix.keyboard.sms

import android.app.Application
import android.content.Context

import com.google.android.gms.ads.MobileAds
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.QueueProcessingType

class MainApplication : Application() {


    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        // create the shared cache instance on first use
        if (d.a.a.a.a.a.a_2.d == null) {
            d.a.a.a.a.a.a_2.d = d.a.a.a.a.a.a_2()
        }
        d.a.a.a.a.a.a_2.d!!.a.resize(48000)

        initImageLoader(applicationContext)

    }


    private fun initImageLoader(context: Context) {
        val config = ImageLoaderConfiguration.Builder(context).apply {
            // NORM_PRIORITY - 2 is 3, so image loading threads run below normal priority.
            threadPriority(Thread.NORM_PRIORITY - 2)
            denyCacheImageMultipleSizesInMemory()
            diskCacheFileNameGenerator(Md5FileNameGenerator())
            diskCacheSize(50 * 1024 * 1024) // 50 Mb
            // LIFO serves the most recently queued image first.
            tasksProcessingOrder(QueueProcessingType.LIFO)
            writeDebugLogs()
        }.build()
        // ImageLoader must be initialized before any display call, and doing it here means every
        // screen finds it ready.
        ImageLoader.getInstance().init(config)
    }
}
