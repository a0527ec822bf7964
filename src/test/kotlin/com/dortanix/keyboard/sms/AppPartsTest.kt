/*
 * Robolectric checks of separate app parts. The application's onCreate must set up mobile ads, the
 * object held in d and the image loader. LoadingAddActivity must return each action with a success
 * or error flag. Two side fragments must show their layouts, and each listed generated binding
 * must inflate. runLoading holds the common round trip through the loading screen that the two
 * loading tests share.
 */
package com.dortanix.keyboard.sms

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.dortanix.keyboard.sms.ui.InstallSmsFragment
import com.dortanix.keyboard.sms.ui.WallpapersFragment
import com.dortanix.keyboard.sms.utils.LoadingAddActivity
import com.google.android.gms.ads.MobileAds
import com.nostra13.universalimageloader.core.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppPartsTest {

    @Test
    fun applicationStartSetsUpAdsCacheAndImageLoader() {
        // Resetting d and destroying the loader first means the assertions below see only what
        // this onCreate call sets up.
        d.a.a.a.a.a.a_2.d = null
        ImageLoader.getInstance().destroy()
        (app as MainApplication).onCreate()
        assertTrue(MobileAds.isInitialized())
        assertEquals(48000, d.a.a.a.a.a.a_2.d!!.a.maxSize())
        assertTrue(ImageLoader.getInstance().isInited)
    }

    /**
     * Drives LoadingAddActivity for one action. While it is only created, its animation is visible
     * and back does not finish it. After start, resume and 1.5 s of idle time, it must finish with
     * RESULT_OK and echo the action in its result intent.
     */
    private fun runLoading(action: String): Activity {
        val intent = Intent(app, LoadingAddActivity::class.java).putExtra("action", action)
        val controller = Robolectric.buildActivity(LoadingAddActivity::class.java, intent).create()
        val loading = controller.get()
        assertEquals(View.VISIBLE, loading.view(R.id.loading_animation).visibility)
        // Passes once the Lottie view's composition is non-null, meaning its animation file has
        // been parsed.
        assertTrue(waitFor { (loading.view(R.id.loading_animation) as LottieAnimationView).composition != null })
        loading.onBackPressed()
        assertFalse(loading.isFinishing)
        controller.start().resume().visible()
        idle(1500)
        assertTrue(loading.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(loading).resultCode)
        assertEquals(action, shadowOf(loading).resultIntent.getStringExtra("action"))
        return loading
    }

    @Test
    fun loadingScreenShowsAdThenReturns() {
        for (action in listOf("preview", "wallpaper", "apply", "apply_keyboard")) {
            // The default of true makes a missing extra fail, so every action must put error=false
            // in its result explicitly.
            assertFalse(shadowOf(runLoading(action)).resultIntent.getBooleanExtra("error", true))
        }
    }

    @Test
    fun loadingScreenReturnsErrorWhenAdFails() {
        setNetwork(false)
        // Here the default is false, so only a result that carries error=true passes.
        assertTrue(shadowOf(runLoading("preview")).resultIntent.getBooleanExtra("error", false))
    }

    @Test
    fun sideFragmentsShowTheirLayouts() {
        val activity = startApp().get()
        for (fragment in listOf<Fragment>(InstallSmsFragment(), WallpapersFragment())) {
            // commitNow attaches the fragment synchronously, so requireView works on the next
            // line.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            assertNotNull(fragment.requireView().findViewById(R.id.textview_second))
            // The click only has to run without throwing; no outcome is checked.
            fragment.requireView().findViewById<View>(R.id.button_second).performClick()
        }
    }

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        val inflater = LayoutInflater.from(startApp().get())
        val names = listOf("ActivityLoadingAdd", "ActivityMain", "AdUnified", "ContentMain", "DialogGoKeyboard",
            "DialogPreview", "DialogVipOption", "FragmentInstallSms", "FragmentMain", "FragmentWallpapers",
            "LDownloadScreen", "LTermsAndConditions", "NativeSmallTemplate", "ViewAlertDialog")
        for (name in names) {
            // Each name becomes the generated class
            // com.dortanix.keyboard.sms.databinding.<name>Binding, whose one-argument static
            // inflate is called reflectively. A renamed layout fails here with
            // ClassNotFoundException or NoSuchMethodException.
            val binding = Class.forName("com.dortanix.keyboard.sms.databinding.${name}Binding")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(name, binding.root)
        }
    }
}
