/*
 * Drives the home screen's wallpaper flows: the preview dialog, applying a wallpaper, applying
 * with no network, and the more-wallpapers list. Each test starts from startHome. Each tap that
 * goes through the loading ad screen is completed with runLoadingScreen before its dialog appears.
 * Applying downloads the image on a background thread, saves it as files/wallpapers/wallpaper.webp
 * and starts a "Set as:" chooser, so that test waits on the main looper with waitFor. Image loads
 * from Glide and Universal Image Loader are answered with a made 8×8 PNG.
 */
package com.dortanix.keyboard.sms

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dortanix.keyboard.sms.ui.MainActivity
import com.dortanix.keyboard.sms.utils.lottiedialog.LottieAlertDialog
import com.dortanix.keyboard.sms.utils.wallpaperList
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WallpapersTest {

    @Before
    fun serveMadeImages() {
        // the image server can't be reached here: Universal Image Loader gets a downloader of made bitmaps
        ImageLoader.getInstance().destroy()
        ImageLoader.getInstance().init(ImageLoaderConfiguration.Builder(app)
            .imageDownloader { _, _ -> ByteArrayInputStream(madeBitmapBytes()) }.build())
    }

    /** Taps the first wallpaper, then Apply in its preview. */
    private fun previewAndApply(activity: MainActivity) {
        activity.tapCell(R.id.wallpapers)
        // Both the preview tap and Apply go through the loading screen, and both carry the action
        // extra "preview".
        assertEquals("preview", runLoadingScreen(activity).getStringExtra("action"))
        latestDialog.findViewById<View>(R.id.apply).performClick()
        assertEquals("preview", runLoadingScreen(activity).getStringExtra("action"))
    }

    @Test
    fun previewThenApplySavesWallpaperAndOffersSetAs() {
        val activity = startHome()
        activity.tapCell(R.id.wallpapers)
        runLoadingScreen(activity)
        val dialog = latestDialog
        assertEquals(app.getString(R.string.enjoy), dialog.text(R.id.title))
        assertEquals(app.getString(R.string.apply_wallpaper), dialog.text(R.id.apply))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.google_icon).visibility)
        val image = (activity.list(R.id.wallpapers).adapter as com.dortanix.keyboard.sms.ui.WallpapersAdapter).currentList[0].image
        // %2F is the URL-encoded slash, so the preview is loaded from
        // root_wallpaper/preview_<image>.webp.
        assertTrue(glideModel(dialog.findViewById(R.id.preview)).toString().endsWith("root_wallpaper%2Fpreview_$image.webp?alt=media"))
        dialog.findViewById<View>(R.id.close_icon).performClick()
        activity.tapCell(R.id.wallpapers)
        // The second tap on the same wallpaper starts no loading screen and opens a new preview
        // dialog directly.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(latestDialog.isShowing && latestDialog !== dialog)

        latestDialog.findViewById<View>(R.id.apply).performClick()
        runLoadingScreen(activity)
        val downloading = latestDialog as LottieAlertDialog
        assertEquals(app.getString(R.string.loading_wallpaper), downloading.binding.tvTitle.text.toString())
        // 0xffffffff converts to the Int -1, which is opaque white.
        assertEquals(0xffffffff.toInt(), downloading.binding.btnPositive.currentTextColor)
        // The download runs off the main thread; waitFor pumps the main looper for up to 200
        // rounds until the chooser is started.
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Set as:", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val setAs = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.action)
        // The saved file is exposed through the content provider's wallpapers path, and the
        // read-permission flag lets the chosen app open it.
        assertEquals("content://com.messengernewsmstheme.smartphone.provider/wallpapers/wallpaper.webp", setAs.dataString)
        assertTrue(setAs.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(File(app.filesDir, "wallpapers/wallpaper.webp").length() > 0)
        assertTrue(waitFor { !downloading.isShowing })
    }

    @Test
    fun applyWithoutNetworkShowsError() {
        val activity = startHome()
        // With no active network the loading screens still finish, but the download fails with a
        // toast and no file is written.
        setNetwork(false)
        previewAndApply(activity)
        assertEquals(app.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast())
        assertFalse(File(app.filesDir, "wallpapers/wallpaper.webp").exists())
    }

    @Test
    fun moreWallpapersListOpensAndBackOrTitleCloseIt() {
        val activity = startHome()
        // The same open-and-close check runs twice: once closed with Back and once with a tap on
        // the title, which shows the "<- " arrow while the list is open.
        for (close in listOf<() -> Unit>({ activity.onBackPressed() }, { activity.view(R.id.themes_title).performClick() })) {
            activity.view(R.id.more_wallpapers).performClick()
            idle()
            assertEquals(View.VISIBLE, activity.view(R.id.wallpapers_conainer).visibility)
            assertEquals(View.GONE, activity.view(R.id.apply_sms_container).visibility)
            assertEquals(View.GONE, activity.view(R.id.apply_keyboard_container).visibility)
            assertEquals("<- " + app.getString(R.string.wallpapers_title), activity.text(R.id.themes_title))
            assertTrue(activity.wallpapersVisible)
            assertEquals(wallpaperList.size, activity.findViewById<RecyclerView>(R.id.more_wallpapers_list).adapter!!.itemCount)

            close()
            idle()
            assertEquals(View.GONE, activity.view(R.id.wallpapers_conainer).visibility)
            assertEquals(View.VISIBLE, activity.view(R.id.apply_sms_container).visibility)
            // After closing, the install container stays hidden while the SMS apply container
            // returns.
            assertEquals(View.GONE, activity.view(R.id.install_container).visibility)
            assertEquals(app.getString(R.string.other_themes), activity.text(R.id.themes_title))
            assertFalse(activity.wallpapersVisible)
        }
        // With the list already closed, Back no longer closes a list and instead finishes the
        // activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
