/*
 * Applies this app's theme to one of four listed third-party keyboard packages and tracks whether
 * that keyboard has become the system default. applyT is the entry point: with none of the
 * packages installed it shows a download dialog (get); otherwise it calls apply directly, or first
 * asks the user to switch input method. apply writes this app's package name into the keyboard
 * theme providers (applyTheme) and then confirms or polls the default input method
 * (applyThemeAfterPopup). Top-level fields hold the shared state: a main-thread handler for
 * polling, plus flags and a LiveData that observers read once the theme counts as applied.
 */
package com.dortanix.keyboard.sms.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.dortanix.keyboard.sms.R
import com.dortanix.keyboard.sms.ui.HUAWEI_BUILD
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Polling runs only while this is false; the Download button in applyT resets it before calling
 * apply.
 */
var themeApplyed = false
/**
 * Guess of whether the soft keyboard is showing, flipped on every showKeyboard call rather than
 * read from the system.
 */
var keyboardOpened = false
/**
 * Set to true on the main thread once the default input method matches one of the keyboard
 * packages, either right away in apply or from a later poll.
 */
var themeApplyedLive = MutableLiveData<Boolean>()
/**
 * Cleared at the start of get; nothing else in these files reads or writes it.
 */
var todo = ""
/**
 * Shared main-looper handler, so each new polling chain can cancel the previous one before it
 * starts.
 */
private val popupCheck = Handler(Looper.getMainLooper())

/**
 * Toggles the soft keyboard from the keyboardOpened flag: if the flag is set it clears it and
 * toggles without a window token, otherwise it sets it and toggles against rootView's window.
 */
fun showKeyboard(context: Context, rootView: View) {
    if (keyboardOpened) {
        keyboardOpened = false
        val im: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0)
    } else {
        //not opened

        keyboardOpened = true
        val im: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.toggleSoftInputFromWindow(rootView.applicationWindowToken,InputMethodManager.SHOW_IMPLICIT,0)
    }
}

/**
 * Returns the result of get or apply, or true after showing the activation dialog. The regex chain
 * checks whether the default input method id starts with one of the four package names; for
 * example "com.jb.gokeyboard/.Service" fails the first two patterns and matches the third, so it
 * goes straight to apply.
 */
fun applyT(appContext : Context): Boolean{

    if (!isPackageInstalled("com.jb.gokeyboard", appContext.packageManager) && !isPackageInstalled("com.jb.emoji.theme.keyboard", appContext.packageManager)
        && !isPackageInstalled("com.jb.emoji.gokeyboard", appContext.packageManager) && !isPackageInstalled("com.jb.lab.gokeyboard", appContext.packageManager)) {
        // None of the four packages is installed, so offer the download dialog, which returns
        // false.
        return get(appContext)
    }else{
        val curInputMethodId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD)
        val pkgregex = Pattern.compile("^com\\.jb\\.emoji\\.gokeyboard.*")
        if(!pkgregex.matcher(curInputMethodId).matches()){
            val curInputMethodId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD)
            val pkgregex = Pattern.compile("^com\\.jb\\.emoji\\.theme\\.keyboard.*")
            if(!pkgregex.matcher(curInputMethodId).matches()){
                val curInputMethodId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD)
                val pkgregex = Pattern.compile("^com\\.jb\\.gokeyboard.*")
                if(!pkgregex.matcher(curInputMethodId).matches()){
                    val curInputMethodId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD)
                    val pkgregex = Pattern.compile("^com\\.jb\\.lab\\.gokeyboard.*")
                    if(!pkgregex.matcher(curInputMethodId).matches()){

                        // An installed keyboard exists but is not the default: ask the user to
                        // activate it.
                        val dialog = Dialog(appContext)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_go_keyboard)
                        val window = dialog.window!!
                        window.setBackgroundDrawableResource(R.color.transparent)

                        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
                        val btnDownload = dialog.findViewById<Button>(R.id.btnDownload)
                        btnDownload.setText(R.string.activate)

                        val tvDescription = dialog.findViewById<TextView>(R.id.tvDescription)
                        tvDescription.setText(R.string.activate_go_keyboard_description)

                        btnCancel.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.cancel()
                            }
                        })
                        btnDownload.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {

                                // Shows the system input method picker and starts the apply and
                                // poll cycle before the user has chosen, so the poll in
                                // applyThemeAfterPopup waits for the switch.
                                val imeManager = appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imeManager.showInputMethodPicker()

                                themeApplyed = false

                                apply(appContext)

                                dialog.cancel()
                            }
                        })
                        dialog.show()
                    }else{
                        return apply(appContext)
                    }
                }else{
                    return apply(appContext)
                }
            }else{
                return apply(appContext)
            }
        }else{
            // Gokeyboard default keyboard
            return apply(appContext)
        }

    }

    return true
}

/**
 * Writes the theme first, then reports success at once if a listed keyboard is already default, or
 * else hands off to polling. Requires a non-null context despite the nullable type.
 */
fun apply(appContext: Context?): Boolean{

    applyTheme(appContext)

    if(isDefaultKeyboard(appContext!!)){
        Toast.makeText(appContext, R.string.theme_applied_toast, Toast.LENGTH_SHORT).show()
        themeApplyedLive.value = true
        return true
    }else{
        return applyThemeAfterPopup(appContext)
    }

}

/**
 * Always returns true at once; the real outcome arrives later through themeApplyedLive.
 */
fun applyThemeAfterPopup(appContext: Context): Boolean {
    if (!themeApplyed) {
        // Drops any pending poll so repeated calls never leave more than one chain running on the
        // handler.
        popupCheck.removeCallbacksAndMessages(null)
        popupCheck.postDelayed(object : Runnable {

            // Checks again every 500 ms until the keyboard has become the default one or the screen is gone
            override fun run() {
                // Stops the chain for good once the activity behind the context is destroyed; with
                // a non-activity context this check never stops it.
                if ((appContext as? Activity)?.isDestroyed == true) return
                if (isDefaultKeyboard(appContext)) {
                    Toast.makeText(appContext, R.string.theme_applied_toast, Toast.LENGTH_SHORT).show()
                    themeApplyedLive.value = true
                } else {
                    // Re-enters this function, which schedules the next check 500 ms later as long
                    // as themeApplyed is still false.
                    applyThemeAfterPopup(appContext)
                }
            }
        }, 500L)// end of Handler

    }

    return true
}

/**
 * Tries the provider of the current default keyboard first; if that write fails it writes to every
 * installed keyboard, and if all of those fail it opens a theme screen in an installed keyboard.
 * Returns false for a null context.
 */
fun applyTheme(context: Context?): Boolean{
    var appnotInstalled = true

    if (context != null) {
        if (!applyToDefaultGokeyboard(context)) {
            appnotInstalled = appToAllGokeyboard(context)
            if (!appnotInstalled) {
                // if not a default theme or it is not installed, enter the theme store's detail interface
                jumpToLocal(context)
            }
        }
    } else {
        appnotInstalled = false
    }

    return appnotInstalled
}

/**
 * Returns true only when the default input method id contains one of the four package names; a
 * null setting becomes an empty string and gives false. The provider URI chosen in each branch is
 * not used for the result.
 */
fun isDefaultKeyboard(context: Context): Boolean {
    var defaultIME: String? = Settings.Secure.getString(context.getContentResolver(),
            Settings.Secure.DEFAULT_INPUT_METHOD)
    if (defaultIME == null) {
        defaultIME = ""
    }


    val uri: Uri
    if (defaultIME!!.contains("com.jb.emoji.theme.keyboard")) {
        uri = Uri.parse("content://com.jb.emoji.theme.keyboard.gokeyboardprovider/curtheme")
    } else if (defaultIME.contains("com.jb.gokeyboard")) {
        uri = Uri.parse("content://com.jb.gokeyboard.gokeyboardprovider/curtheme")
    } else if (defaultIME.contains("com.jb.lab.gokeyboard")) {
        uri = Uri.parse("content://com.jb.gokeyboard.lab.gokeyboardprovider/curtheme")
    } else if (defaultIME.contains("com.jb.emoji.gokeyboard")) {
        uri = Uri.parse("content://com.jb.emoji.gokeyboard.gokeyboardprovider/curtheme")
    }else{
        return false
    }


    return true
}

/**
 * Builds and shows a dialog that sends the user to an app store, then returns false without
 * waiting for the user.
 */
fun get(appContext: Context): Boolean {
    todo = ""

    val dialog = Dialog(appContext)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_go_keyboard)
    val window = dialog.window!!
    window.setBackgroundDrawableResource(android.R.color.transparent)

    val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
    val btnDownload = dialog.findViewById<Button>(R.id.btnDownload)

    btnCancel.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.cancel()
        }
    })
    btnDownload.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.cancel()
            // HUAWEI_BUILD picks the app market: the Huawei AppGallery path here, the Play Store
            // path otherwise.
            if (HUAWEI_BUILD) {
                startHuaweiAppGallery(appContext)
            } else {
                installFromPlaystore(appContext)
            }

        }
    })

    // Errors from showing the dialog, for example with a context that cannot host a window, are
    // swallowed, and the function still returns false.
    try {
        dialog.show()
    } catch (e: Exception) {

    }


    return false
}

/**
 * Among the activities that can open the market URI, starts only the one whose package equals the
 * listed market package; if none matches, nothing happens.
 */
private fun startHuaweiAppGallery(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=com.jb.emoji.theme.keyboard"))
    val appgalleryList = context.packageManager.queryIntentActivities(intent, 0)
    for (info in appgalleryList) {

        if (info.activityInfo.applicationInfo.packageName.equals("com.huawei.appmarket")) {
            val pkgName = info.activityInfo.applicationInfo.packageName
            val class_name = info.activityInfo.name
            val name = ComponentName(pkgName, class_name)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.component = name
            context.startActivity(intent)
            break
        }
    }
}

/**
 * Pins the view intent to the Play Store package, so it fails rather than opening another handler;
 * the failure is only printed.
 */
fun installFromPlaystore(context: Context) {
    val gokeyboard = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jb.emoji.gokeyboard"))
    gokeyboard.setPackage("com.android.vending")
    gokeyboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(gokeyboard)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

// Hands this app's package name to the keyboard's theme provider
fun insertPackage(uri: Uri?, context: Context): Boolean {
    val resolver = context.contentResolver
    val values = ContentValues()
    values.put("SkinPackName", context.packageName)
    try {
        resolver.insert(uri!!, values)
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return false
}

/**
 * The result comes from the writes to installed packages. The first two assign their result
 * outright and the last two only set it to true, so installed, succeeded, failed, succeeded across
 * the first three gives true, false, then true. The later writes ignore installation and their
 * results.
 */
fun appToAllGokeyboard(context: Context): Boolean {
    var flag = false
    if (isAppExist(context, "com.jb.gokeyboard")) {
        flag = insertPackage(Uri.parse("content://com.jb.gokeyboard.gokeyboardprovider/curtheme"), context)
    }

    if (isAppExist(context, "com.jb.emoji.theme.keyboard")) {
        flag = insertPackage(Uri.parse("content://com.jb.emoji.theme.keyboard.gokeyboardprovider/curtheme"), context)
    }

    if (isAppExist(context, "com.jb.emoji.gokeyboard")) {
        val v4flag = insertPackage(Uri.parse("content://com.jb.emoji.gokeyboard.gokeyboardprovider/curtheme"), context)
        if (v4flag) {
            flag = v4flag
        }
    }
    // apply flag to lab version too
    if (isAppExist(context, "com.jb.lab.gokeyboard")) {
        val labflag = insertPackage(Uri.parse("content://com.jb.gokeyboard.lab.gokeyboardprovider/curtheme"), context)
        if(labflag){
            flag = labflag
        }
    }


    // applying also the theme to all other versions of go keyboard

    try {
        insertPackage(Uri.parse("content://com.jb.gokeyboard.gokeyboardprovider/curtheme"), context)
    } catch (e: Exception) {

    }

    try {
        insertPackage(Uri.parse("content://com.jb.emoji.theme.keyboard.gokeyboardprovider/curtheme"), context)
    } catch (e: Exception) {
    }

    try {
        insertPackage(Uri.parse("content://com.jb.gokeyboard.lab.gokeyboardprovider/curtheme"), context)
    } catch (e: Exception) {
    }

    try {
        insertPackage(Uri.parse("content://com.jb.gokeyboard.lab.gokeyboardprovider/curtheme"), context)
    } catch (e: Exception) {
    }

    return flag
}

/**
 * Writes the package name to all four providers, then writes again to the one that matches the
 * default input method and returns that result. If the default matches no listed package, the
 * result is false even when a blanket write succeeded.
 */
fun applyToDefaultGokeyboard(context: Context): Boolean {
    var isProviderExist = false

    var defaultIME: String? = Settings.Secure.getString(context.getContentResolver(),
            Settings.Secure.DEFAULT_INPUT_METHOD)
    if (defaultIME == null) {
        defaultIME = ""
    }
    Log.e("defaultIME", defaultIME!!)
    var uri: Uri? = null
    // Checks run in this order and the first match wins, mapping each keyboard package to its
    // provider authority; the lab package maps to an authority spelled differently from its
    // package name.
    if (defaultIME!!.contains("com.jb.emoji.theme.keyboard")) {
        uri = Uri.parse("content://com.jb.emoji.theme.keyboard.gokeyboardprovider/curtheme")
        isProviderExist = true
    } else if (defaultIME.contains("com.jb.gokeyboard")) {
        uri = Uri.parse("content://com.jb.gokeyboard.gokeyboardprovider/curtheme")
        isProviderExist = true
    } else if(defaultIME.contains("com.jb.lab.gokeyboard")){
        uri = Uri.parse("content://com.jb.gokeyboard.lab.gokeyboardprovider/curtheme")
        isProviderExist = true
    } else if (defaultIME.contains("com.jb.emoji.gokeyboard")) {
        uri = Uri.parse("content://com.jb.emoji.gokeyboard.gokeyboardprovider/curtheme")
        isProviderExist = true
    }

    val defaultUri = uri
    try {
        uri = Uri.parse("content://com.jb.gokeyboard.gokeyboardprovider/curtheme")
        insertPackage(uri, context)
    } catch (e: Exception) {
        // no provider
    }

    try {
        uri = Uri.parse("content://com.jb.emoji.theme.keyboard.gokeyboardprovider/curtheme")
        insertPackage(uri, context)
    } catch (e: Exception) {
        // no provider
    }


    try {
        uri = Uri.parse("content://com.jb.gokeyboard.lab.gokeyboardprovider/curtheme")
        insertPackage(uri, context)
    } catch (e: Exception) {
        // no provider
    }

    try {
        uri = Uri.parse("content://com.jb.emoji.gokeyboard.gokeyboardprovider/curtheme")
        insertPackage(uri, context)
    } catch (e: Exception) {
        // no provider
    }

    return if (isProviderExist) insertPackage(defaultUri, context) else false
}

/**
 * Opens the theme screen of the first installed package in this order; when only the emoji theme
 * keyboard package is installed, nothing is opened.
 */
fun jumpToLocal(context: Context) {
    if (isAppExist(context, "com.jb.gokeyboard")) {
        jumpThemeStroe(context, "com.jb.gokeyboard")
    } else if (isAppExist(context, "com.jb.emoji.gokeyboard")) {
        jumpThemeStroe(context, "com.jb.emoji.gokeyboard")
    } else if (isAppExist(context, "com.jb.lab.gokeyboard")) {
        jumpThemeStroe(context, "com.jb.lab.gokeyboard")
    }
}

/**
 * Chooses the activity by the keyboard's version code. For example, code 116 opens the store
 * activity and 117 opens the local detail activity; a missing package gives -1 and also takes the
 * store path.
 */
fun jumpThemeStroe(context: Context, keyboardpackageName: String) {
    if (getVersionCode(context, keyboardpackageName) <= 116) {
        jumpThemeStoreActivity(context, keyboardpackageName)
    } else {
        jumpLocalThemeDetaliActivity(context, keyboardpackageName)
    }
}

@SuppressLint("WrongConstant")
fun getVersionCode(context: Context, packageName: String?): Int {
    try {
        return context.packageManager.getPackageInfo(packageName!!,
                PackageManager.GET_SIGNATURES).versionCode
    } catch (e: PackageManager.NameNotFoundException) {

        e.printStackTrace()
    }

    return -1
}

@SuppressLint("ResourceType")
fun jumpLocalThemeDetaliActivity(context: Context, keyboardPackageName: String?) {
    val intent = Intent()
    intent.setClassName(keyboardPackageName!!,
            "com.jb.gokeyboard.gostore.LocalAppDetailActivity")
    intent.putExtra("type", 1)
    intent.putExtra("title",
            context.getString(R.string.app_name))
    intent.putExtra("from_theme", true)
    intent.putExtra("packageName", context.packageName)
    val showStrings = ArrayList<String>()
    showStrings.add("default_pic1")
    showStrings.add("default_pic2")
    showStrings.add("default_pic3")
    intent.putStringArrayListExtra("pics", showStrings)
    intent.putExtra("detail_type", 2)
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    try {
        context.startActivity(intent)
    } catch (e: Exception) {

    }

}

/**
 * If the store activity cannot be started, it falls back to the keyboard's main activity and only
 * prints a second failure.
 */
fun jumpThemeStoreActivity(context: Context, keyboardpackageName: String?) {
    try {
        val intent = Intent()
        intent.setClassName(keyboardpackageName!!, "com.jb.gokeyboard.gostore.GoStroeFragmentActivity")
        intent.putExtra("theme_install_page", true)
        context.startActivity(intent)
    } catch (e1: Exception) {
        try {
            val intent = Intent()
            intent.setClassName(keyboardpackageName!!, "com.jb.gokeyboard.MainActivity")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}

@SuppressLint("WrongConstant")
fun isAppExist(context: Context?, pkgName: String?): Boolean {
    var flag = false
    if (context != null && pkgName != null) {
        try {
            context.packageManager.getPackageInfo(pkgName, PackageManager.GET_SHARED_LIBRARY_FILES)
            flag = true
        } catch (e: Exception) {
            flag = false
        }

    }
    return flag

}
