/*
 * Checks the home screen. It shows four wallpapers, four themes with one from each id band, and a
 * native test ad. A theme tap runs the loading screen with action preview, then opens a dialog
 * whose promo image and store link use that theme's id, and a second tap within 30 seconds opens a
 * new dialog without the loading screen. The tests also cover a store app that handles market
 * links, a preview without network, and a ThemeModel that must survive copy and a parcel round
 * trip.
 */
package com.dortanix.keyboard.sms

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcel
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dortanix.keyboard.sms.model.ThemeModel
import com.dortanix.keyboard.sms.utils.LoadingAddActivity
import com.dortanix.keyboard.sms.utils.getThemes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /**
     * Reads each cell's theme id back from the image model of its preview; for a model holding
     * sms_themes%2Fpreview_theme_12.webp the text between the prefix and .webp gives 12. A cell
     * that is not laid out has no view holder, and the !! then throws.
     */
    private fun themeIds(activity: Activity): List<Int> {
        val list = activity.list(R.id.list)
        return (0 until list.adapter!!.itemCount).map { i ->
            glideModel(list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<ImageView>(R.id.preview)).toString()
                .substringAfter("sms_themes%2Fpreview_theme_").substringBefore(".webp").toInt()
        }
    }

    @Test
    fun homeShowsThemesWallpapersAndAdThenThemePreviewOpensStore() {
        val activity = startHome()
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.wallpapers).adapter!!.itemCount)
        val ids = themeIds(activity)
        // one theme from each index band of store_themes.json (ids count from 1)
        assertEquals(4, ids.size)
        // The bands skip 9, 17 and 25, so ids such as 3, 12, 20 and 27 pass, while 9 in the first
        // slot fails.
        assertTrue(ids[0] in 1..8 && ids[1] in 10..16 && ids[2] in 18..24 && ids[3] in 26..27)

        assertEquals(View.VISIBLE, activity.view(R.id.ad_container).visibility)
        assertTrue(activity.text(R.id.ad_headline).startsWith("Test ad"))

        // Position 1 is the second cell, so the dialog and the store link must use ids[1].
        activity.tapCell(R.id.list, 1)
        val started = runLoadingScreen(activity)
        assertEquals(LoadingAddActivity::class.java.name, started.component!!.className)
        assertEquals("preview", started.getStringExtra("action"))
        val dialog = latestDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.apply_playstore), dialog.text(R.id.title))
        assertEquals(app.getString(R.string.apply_title), dialog.text(R.id.apply))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.google_icon).visibility)
        assertTrue(glideModel(dialog.findViewById(R.id.preview)).toString().contains("sms_themes%2Fpromo_theme_${ids[1]}.webp"))

        dialog.findViewById<View>(R.id.apply).performClick()
        assertEquals("market://details?id=com.dortanix.sms.theme${ids[1]}", storeLink(shadowOf(activity).nextStartedActivity))
        dialog.findViewById<View>(R.id.close_icon).performClick()
        assertFalse(dialog.isShowing)

        // within 30 seconds the dialog shows at once
        activity.tapCell(R.id.list, 1)
        // No started activity shows the loading screen was skipped, and the dialog must be a new
        // instance rather than the closed one shown again.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(latestDialog.isShowing && latestDialog !== dialog)
    }

    @Test
    fun applyOpensStoreAppDirectlyWhenOneHandlesMarketLinks() {
        val store = ComponentName("com.android.vending", "com.android.vending.Store")
        // These two shadow entries make an activity resolve ACTION_VIEW intents with the market
        // scheme, so apply sees an app that can open the link.
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        val activity = startHome()
        activity.tapCell(R.id.list)
        runLoadingScreen(activity)
        latestDialog.findViewById<View>(R.id.apply).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith("market://details?id=com.dortanix.sms.theme"))
    }

    @Test
    fun failedPreviewAdStillShowsThePreview() {
        setNetwork(false)
        val activity = startHome()
        // Without network the home ad container stays hidden, yet the preview dialog still opens
        // after the loading screen.
        assertEquals(View.GONE, activity.view(R.id.ad_container).visibility)
        activity.tapCell(R.id.list)
        runLoadingScreen(activity)
        assertTrue(latestDialog.isShowing)
        assertEquals(app.getString(R.string.apply_playstore), latestDialog.text(R.id.title))
    }

    @Test
    fun themeKeepsItsDirectoryWhenCopiedAndParcelled() {
        // copy changes only directory, so an equal result from the parcel shows writeToParcel and
        // CREATOR handle that field in the same order.
        val theme = getThemes(app)!![0].copy(directory = "sms_themes%2Fpromo_")
        assertEquals("sms_themes%2Fpromo_", theme.directory)
        val parcel = Parcel.obtain()
        theme.writeToParcel(parcel, 0)
        // Rewinding to position 0 makes reading start where writing began.
        parcel.setDataPosition(0)
        assertEquals(theme, ThemeModel.CREATOR.createFromParcel(parcel))
    }
}
