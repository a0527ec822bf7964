package com.dortanix.keyboard.sms

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.R as GlideR
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.dortanix.keyboard.sms.ui.MainActivity
import com.dortanix.keyboard.sms.utils.LoadingAddActivity
import com.dortanix.keyboard.sms.utils.themeApplyedLive
import androidx.lifecycle.MutableLiveData
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

val app: Context get() = RuntimeEnvironment.getApplication()

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Lets background threads (Lottie's parser, the wallpaper download) finish their work on the main looper. */
fun waitFor(condition: () -> Boolean): Boolean {
    repeat(200) {
        idle()
        if (condition()) return true
        Thread.sleep(10)
    }
    return false
}

fun setNetwork(connected: Boolean) {
    val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (!connected) shadowOf(manager).setActiveNetworkInfo(null)
}

/** A small image made here, served wherever the app asks for one over the network. */
fun madeBitmapBytes(): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
}.toByteArray()

/** Serves Glide's https requests from a made bitmap, so that no test reaches the image server. */
object MadeImages : ModelLoaderFactory<Uri, InputStream> {
    override fun build(factory: MultiModelLoaderFactory) = object : ModelLoader<Uri, InputStream> {
        override fun handles(model: Uri) = model.scheme == "https"
        override fun buildLoadData(model: Uri, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<InputStream> {
                override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) =
                    callback.onDataReady(ByteArrayInputStream(madeBitmapBytes()))
                override fun cleanup() {}
                override fun cancel() {}
                override fun getDataClass() = InputStream::class.java
                override fun getDataSource() = DataSource.REMOTE
            })
    }
    override fun teardown() {}
}

/** The model of the last Glide request made into this view. */
fun glideModel(view: ImageView): Any? = view.getTag(GlideR.id.glide_custom_view_target_tag)?.let { request ->
    request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
}

/** Starts MainActivity as the launcher does; with termsAgreed the terms were accepted on an earlier run. */
fun startApp(termsAgreed: Boolean = true): ActivityController<MainActivity> {
    themeApplyedLive = MutableLiveData() // process-wide: each test starts a fresh process
    ShadowSystemClock.advanceBy(Duration.ofMinutes(1)) // the device has been up for a while
    Glide.get(app).registry.prepend(Uri::class.java, InputStream::class.java, MadeImages)
    if (termsAgreed) {
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("terms_key", true).commit()
    }
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** Starts the app past the terms and waits until the loading ad has closed and the home screen shows. */
fun startHome(): MainActivity = startApp().get().also { idle(5000) }

fun Activity.view(id: Int): View = findViewById(id)

fun Activity.text(id: Int): String = (findViewById<View>(id) as TextView).text.toString()

/** A list of the home screen, laid out in full. */
fun Activity.list(listId: Int): RecyclerView = findViewById<RecyclerView>(listId).apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, measuredWidth, measuredHeight)
}

fun Activity.tapCell(listId: Int, position: Int = 0) = list(listId).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

val latestDialog: Dialog get() = ShadowDialog.getLatestDialog()

fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The store link that a started intent opens, directly or through a chooser. */
fun storeLink(intent: Intent): String? = (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent).dataString

/**
 * Runs the LoadingAddActivity that [activity] started, through its ad, and hands its result back.
 * Returns the intent that started it.
 */
fun runLoadingScreen(activity: Activity): Intent {
    val started = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).clearNextStartedActivities()
    val loading = Robolectric.buildActivity(LoadingAddActivity::class.java, started.intent).setup()
    idle(1500)
    val result = shadowOf(loading.get())
    shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
    idle()
    return started.intent
}
