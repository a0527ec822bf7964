/*
 * Builds the wallpapers adapter. Its click handler stores the chosen image on the fragment. More
 * than 30 seconds after the last ad start it opens the loading-ad screen with request code 208;
 * within that window it shows the wallpaper preview in a new dialog at once.
 */
package com.dortanix.keyboard.sms.ui

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock

import com.dortanix.keyboard.sms.utils.LoadingAddActivity

class MainFragmentWallpaperAdapterClosure(private val fragment: MainFragment) :
        () -> WallpapersAdapter {
    override fun invoke(): WallpapersAdapter {
        return WallpapersAdapter { image ->
            fragment.previewWallpaper = image
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - fragment.lastWallpaperAdPreview > 1000 * 30) {
                // Unlike the themes handler, the timestamp is saved before the loading screen is
                // started.
                fragment.lastWallpaperAdPreview = SystemClock.elapsedRealtime()
                val intent = Intent(fragment.requireContext(), LoadingAddActivity::class.java).apply {
                    putExtra("action", "preview")
                }
                fragment.startActivityForResult(intent, 208)
            } else {
                // Each quick preview builds a fresh Dialog on the fragment's context.
                fragment.showWallpaperPreview(Dialog(fragment.requireContext()), image)
            }
        }
    }
}
