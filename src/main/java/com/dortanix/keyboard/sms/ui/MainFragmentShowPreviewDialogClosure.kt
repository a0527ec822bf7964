/*
 * Click listener that dismisses its dialog only while the dialog is showing, so later clicks do
 * nothing.
 */
package com.dortanix.keyboard.sms.ui

import android.app.Dialog
import android.view.View

class MainFragmentShowPreviewDialogClosure(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
