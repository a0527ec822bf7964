/*
 * Checks the keyboard card through its three paths. When GO Keyboard is the default input method,
 * a tap inserts this app as the current skin, shows the applied toast, and later taps switch
 * keyboardOpened without any loading screen. When the package is missing, a dialog offers a Play
 * Store download or cancel. When it is installed but not the default, an activate dialog appears
 * and a later check applies the theme once after the default changes. That check must stop when
 * the screen is destroyed.
 */
package com.dortanix.keyboard.sms

import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Button
import com.dortanix.keyboard.sms.ui.MainActivity
import com.dortanix.keyboard.sms.utils.keyboardOpened
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KeyboardThemeTest {

    private val goKeyboard = "com.jb.emoji.gokeyboard"

    /**
     * The default input method is always written, so every test states which keyboard is active;
     * the default value names a keyboard other than GO Keyboard.
     */
    private fun setKeyboard(installed: Boolean, defaultIme: String = "com.android.inputmethod.latin/.LatinIME") {
        if (installed) shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = goKeyboard })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, defaultIme)
    }

    private fun tapKeyboardCard(activity: MainActivity) {
        activity.view(R.id.apply_keyboard_container).performClick()
        // Masking keeps the low 16 bits, dropping any higher bits the framework adds to a request
        // code, such as for requests routed through a fragment, so only 212 is compared.
        assertEquals(212, shadowOf(activity).peekNextStartedActivityForResult().requestCode and 0xffff)
        runLoadingScreen(activity)
    }

    private fun assertApplied(activity: MainActivity) {
        assertEquals(app.getString(R.string.theme_applied_toast), ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.test_title), activity.text(R.id.apply_keyboard_title))
    }

    @Test
    fun defaultGoKeyboardGetsTheThemeThenCardTestsTheKeyboard() {
        setKeyboard(installed = true, defaultIme = "$goKeyboard/.GoKeyboard")
        val activity = startHome()
        assertEquals(View.VISIBLE, activity.view(R.id.apply_keyboard_container).visibility)
        tapKeyboardCard(activity)
        // The theme arrives as an insert into GO Keyboard's curtheme content URI; last takes the
        // newest such insert, which must name this app's package as SkinPackName.
        val theme = shadowOf(app.contentResolver).insertStatements
            .last { it.uri == Uri.parse("content://$goKeyboard.gokeyboardprovider/curtheme") }
        assertEquals(app.packageName, theme.contentValues.getAsString("SkinPackName"))
        assertApplied(activity)

        // Once the theme is applied, a tap opens no loading screen and only flips keyboardOpened.
        val opened = keyboardOpened
        activity.view(R.id.apply_keyboard_container).performClick()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(!opened, keyboardOpened)
    }

    @Test
    fun missingGoKeyboardOffersDownloadOrCancel() {
        setKeyboard(installed = false)
        val activity = startHome()
        tapKeyboardCard(activity)
        val dialog = latestDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.download), dialog.text(R.id.btnDownload))
        dialog.findViewById<View>(R.id.btnDownload).performClick()
        assertFalse(dialog.isShowing)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=$goKeyboard", store.dataString)
        // The download intent is pinned to the Play Store package rather than left to the chooser.
        assertEquals("com.android.vending", store.`package`)

        tapKeyboardCard(activity)
        val cancel = latestDialog.findViewById<Button>(R.id.btnCancel)
        assertEquals(app.getColor(R.color.text), cancel.currentTextColor)
        cancel.performClick()
        assertFalse(latestDialog.isShowing)
        // Cancel closes the dialog without starting anything.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun installedGoKeyboardIsActivatedThenThemeApplies() {
        setKeyboard(installed = true)
        val activity = startHome()
        tapKeyboardCard(activity)
        val dialog = latestDialog
        assertEquals(app.getString(R.string.activate), dialog.text(R.id.btnDownload))
        assertEquals(app.getString(R.string.activate_go_keyboard_description), dialog.text(R.id.tvDescription))
        dialog.findViewById<View>(R.id.btnDownload).performClick()
        assertFalse(dialog.isShowing)
        // After a second the title is still apply_keyboard_title, because GO Keyboard is not yet
        // the default, so nothing was applied.
        idle(1000)
        assertEquals(app.getString(R.string.apply_keyboard_title), activity.text(R.id.apply_keyboard_title))
        // the user left the picker without a choice and opens it once more
        tapKeyboardCard(activity)
        latestDialog.findViewById<View>(R.id.btnDownload).performClick()

        // the user picks GO Keyboard; the next check finds it, once
        setKeyboard(installed = true, defaultIme = "$goKeyboard/.GoKeyboard")
        // Half a second lets the next check see the new default, and a toast count of 1 shows the
        // theme is applied once, not once per check.
        idle(500)
        assertApplied(activity)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun activationCheckEndsWithTheScreen() {
        setKeyboard(installed = true)
        // startApp keeps its controller, so the activity can be destroyed later, and five seconds
        // of idle time carry it past loading to home.
        val home = startApp().also { idle(5000) }
        tapKeyboardCard(home.get())
        latestDialog.findViewById<View>(R.id.btnDownload).performClick()
        // The screen is destroyed before the default input method changes, so a check that
        // outlived it would show a toast during the idle second below.
        home.pause().stop().destroy()
        setKeyboard(installed = true, defaultIme = "$goKeyboard/.GoKeyboard")
        idle(1000)
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
