/*
 * Builds the themes adapter. Its click handler stores the chosen theme on the fragment, then
 * either starts the loading-ad screen with request code 204 or, if the last start was less than 30
 * seconds earlier, shows the preview content at once.
 */
package com.dortanix.keyboard.sms.ui

import android.content.Intent
import android.os.SystemClock

import com.dortanix.keyboard.sms.utils.LoadingAddActivity
import com.dortanix.keyboard.sms.utils.rxads.extensions.AdScope

class MainFragmentThemesAdapterClosure(private val fragment: MainFragment) :
        () -> ThemesAdapter {
    override fun invoke(): ThemesAdapter {
        return ThemesAdapter { theme ->
            fragment.previewTheme = theme
            val currentTime = SystemClock.elapsedRealtime()
            // 1000 * 30 ms is 30 s. After a start at elapsed 5000, a click at 40000 differs by
            // 35000 and opens the loading screen; a click at 20000 differs by 15000 and shows the
            // content directly.
            if (currentTime - fragment.lastApplyPreview > 1000 * 30) {
                val intent = Intent(fragment.requireContext(), LoadingAddActivity::class.java).apply {
                    putExtra("action", "preview")
                }
                fragment.startActivityForResult(intent, 204)
                fragment.lastApplyPreview = SystemClock.elapsedRealtime()
            } else {
                fragment.showContent(AdScope.PREVIEW, false)
            }
        }
    }
}
