/*
 * Checks the SMS card. A tap goes through the loading screen with action apply. If the SMS app
 * package is installed, its conversation list is started with the theme's JSON and an installed
 * flag. Otherwise the install card and promo image replace both apply cards, and the install
 * button opens the app's market link.
 */
package com.dortanix.keyboard.sms

import android.content.pm.PackageInfo
import android.view.View
import com.dortanix.keyboard.sms.ui.MainActivity
import com.dortanix.keyboard.sms.utils.getAssetJsonData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplySmsThemeTest {

    /**
     * runLoadingScreen returns the intent the tap started, which must carry action apply before
     * the tests go on.
     */
    private fun tapSmsCard(activity: MainActivity) {
        activity.view(R.id.apply_sms_container).performClick()
        val started = runLoadingScreen(activity)
        assertEquals("apply", started.getStringExtra("action"))
    }

    @Test
    fun installedSmsAppIsStartedWithTheTheme() {
        // Registering the package in the shadow package manager is what makes the SMS app count as
        // installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.flash.sms.app" })
        val activity = startHome()
        tapSmsCard(activity)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.flash.sms.app", opened.component!!.packageName)
        assertEquals("org.smssecure.smssecure.ConversationListActivity", opened.component!!.className)
        assertTrue(opened.getBooleanExtra("installed", false))
        // The packageName extra carries the full text of theme.json from the assets, compared
        // string for string.
        assertEquals(getAssetJsonData(app, "theme.json"), opened.getStringExtra("packageName"))
    }

    @Test
    fun missingSmsAppIsOfferedForInstall() {
        val activity = startHome()
        tapSmsCard(activity)
        assertEquals(View.VISIBLE, activity.view(R.id.install_container).visibility)
        assertEquals(View.GONE, activity.view(R.id.apply_sms_container).visibility)
        assertEquals(View.GONE, activity.view(R.id.apply_keyboard_container).visibility)
        // The wallpapers stay visible while both apply cards are hidden.
        assertTrue(activity.wallpapersVisible)
        // The promo image is matched by its percent-encoded path inside the model the image loader
        // received.
        assertTrue(glideModel(activity.findViewById(R.id.ivDownloadPreview)).toString().contains("sms_themes%2Fpromo_sms_app_theme.webp"))

        activity.view(R.id.btnInstall).performClick()
        assertEquals("market://details?id=com.flash.sms.app", storeLink(shadowOf(activity).nextStartedActivity))
    }
}
