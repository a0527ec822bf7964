/*
 * Offers helpers for a theme and wallpaper picker: it fills adapters with random themes and
 * wallpapers, downloads a chosen wallpaper and hands it to a system "set as" chooser, sends
 * bundled theme json to a companion app, and opens store pages. Themes come from asset json parsed
 * with Gson, while wallpapers come from two top-level lists that last for the whole process. A
 * wallpaper goes through four steps in order: applyWallpaper downloads it on a worker thread,
 * saveImage writes it under the app's files directory, FileProvider turns the file into a content
 * URI, and setWallpaper launches the chooser.
 */
package com.dortanix.keyboard.sms.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.dortanix.keyboard.sms.R
import com.dortanix.keyboard.sms.model.ThemeModel
import com.dortanix.keyboard.sms.model.WallpaperModel
import com.dortanix.keyboard.sms.ui.HUAWEI_BUILD
import com.dortanix.keyboard.sms.ui.MainActivity
import com.dortanix.keyboard.sms.ui.ThemesAdapter
import com.dortanix.keyboard.sms.ui.WallpapersAdapter
import com.dortanix.keyboard.sms.utils.lottiedialog.DialogTypes
import com.dortanix.keyboard.sms.utils.lottiedialog.LottieAlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nostra13.universalimageloader.core.ImageLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Type
import kotlin.random.Random

/**
 * Catalogue of wallpapers for the whole process, built once by generateWallpapers and reused while
 * it stays non-empty.
 */
var wallpaperList: MutableList<WallpaperModel> = mutableListOf()
/**
 * The four wallpapers chosen on the first generateWallpapers call; later calls show this same
 * selection again.
 */
private val items: MutableList<WallpaperModel> = mutableListOf()

/**
 * Opens the companion SMS app, passing it the bundled theme json.
 */
fun applyTheme(context: Context) {
    // Nothing happens if the target package is missing, so the caller gets no feedback.
    val pm = context.packageManager
    val installed = isPackageInstalled("com.flash.sms.app", pm)
    if (installed) {
        val jsonData = getAssetJsonData(context, "theme.json")
        val intent = Intent()
        intent.setClassName("com.flash.sms.app",
                "org.smssecure.smssecure.ConversationListActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.putExtra("installed", true)
        // The extra named packageName carries the theme json text, or null if the asset could not
        // be read.
        intent.putExtra("packageName", jsonData)
        context.startActivity(intent)
    }
}

/**
 * Shows a progress dialog, downloads the wallpaper image on a background thread, and saves it,
 * which also opens the wallpaper chooser. The context must be a MainActivity because results are
 * posted back with runOnUiThread.
 */
fun applyWallpaper(item: WallpaperModel, context: Context) {
    val alertDialog: LottieAlertDialog =
            LottieAlertDialog.Builder(context, DialogTypes.TYPE_DOWNLOADING)
                    .setTitle(context.resources.getString(R.string.loading_wallpaper))
                    .setPositiveButtonColor(Color.parseColor("#208c07")).setPositiveTextColor(
                            Color.parseColor("#ffffff"))
                    .build()
    alertDialog.show()
    try {
        if (isNetworkAvailable(context)) {
            val thread = Thread(Runnable {
                try {
                    // loadImageSync blocks, which is why this runs on its own thread; the address
                    // is built from item.image with a 2k_ prefix and a webp suffix.
                    val bitmap: Bitmap? = ImageLoader.getInstance()
                            .loadImageSync("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/root_wallpaper%2F2k_" +
                                            item.image +
                                            ".webp?alt=media")
                    // A null bitmap skips saving, so the dialog simply closes with no chooser and
                    // no error toast.
                    if (null != bitmap) {
                        saveImage(context, bitmap, "wallpaper", "webp")
                    }
                    (context as MainActivity).runOnUiThread(Runnable {
                        if (alertDialog.isShowing) {
                            alertDialog.dismiss()
                        }
                    })
                } catch (e: java.lang.Exception) {
                    alertDialog.dismiss()
                    (context as MainActivity).runOnUiThread(Runnable {
                        Toast.makeText(context,
                                        context.resources.getString(R.string.error_occurred),
                                        Toast.LENGTH_SHORT)
                                .show()
                    })
                    e.printStackTrace()
                }
            })
            thread.start()
        } else {
            Toast.makeText(context,
                            context.resources.getString(R.string.error_occurred),
                            Toast.LENGTH_SHORT)
                    .show()
        }
    } catch (e: java.lang.Exception) {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
        Toast.makeText(context,
                        context.resources.getString(R.string.error_occurred),
                        Toast.LENGTH_SHORT).show()
    }
}

/**
 * Shows four themes, each chosen at random from its own index band, and does nothing if the theme
 * asset could not be loaded or parsed.
 */
fun generateThemes(context: Context, adapter: ThemesAdapter) {
    val storeThemes = getThemes(context)
    if (storeThemes == null) {
        return
    } else {
        val first: MutableList<ThemeModel> = mutableListOf()
        if (HUAWEI_BUILD) {
            first.add(storeThemes[Random.nextInt(0, 1)])
            first.add(storeThemes[Random.nextInt(2, 3)])
            first.add(storeThemes[Random.nextInt(4, 5)])
            first.add(storeThemes[Random.nextInt(6, storeThemes.size - 1)])
            // Submitting null first clears the list before the new selection is diffed in.
            adapter.submitList(null)
            adapter.submitList(first)
        } else {
            // Random.nextInt excludes its upper bound, so these pick indices 0–7, 9–15, 17–23 and
            // 25 up to size−2. The list needs at least 27 themes, or the last call throws because
            // its lower bound is not below its upper bound.
            first.add(storeThemes[Random.nextInt(0, 8)])
            first.add(storeThemes[Random.nextInt(9, 16)])
            first.add(storeThemes[Random.nextInt(17, 24)])
            first.add(storeThemes[Random.nextInt(25, storeThemes.size - 1)])
            adapter.submitList(null)
            adapter.submitList(first)
        }
    }
}

/**
 * Builds a catalogue of 35 wallpaper names, each with a random number from its own band. For
 * example, nextInt(1, 5) gives wallpaper_1 to wallpaper_4.
 */
fun generateWallpapers(adapter: WallpapersAdapter) {
    if (wallpaperList.isEmpty()) {
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(1, 5)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(5, 11)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(11, 15)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(16, 20)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(21, 25)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(26, 30)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(31, 35)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(36, 40)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(41, 45)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(46, 50)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(51, 55)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(56, 60)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(61, 65)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(66, 70)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(71, 75)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(76, 80)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(81, 85)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(86, 90)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(91, 95)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(96, 100)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(101, 105)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(106, 110)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(111, 115)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(116, 120)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(121, 125)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(126, 130)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(131, 135)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(136, 140)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(141, 145)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(146, 150)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(151, 155)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(156, 160)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(161, 165)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(166, 170)))
        wallpaperList.add(WallpaperModel("wallpaper_" + Random.nextInt(171, 175)))
    }
    if (items.isEmpty()) {
        // Picks four catalogue entries from index bands 0–9, 11–19, 21–24 and 26–33. The last
        // band's upper bound, size − 1 = 34, is excluded.
        items.add(wallpaperList[Random.nextInt(0, 10)])
        items.add(wallpaperList[Random.nextInt(11, 20)])
        items.add(wallpaperList[Random.nextInt(21, 25)])
        items.add(wallpaperList[Random.nextInt(26, wallpaperList.size - 1)])
    }
    adapter.submitList(null)
    adapter.submitList(items)
    // notifyDataSetChanged forces a redraw, because items is the same list object on every call
    // after the first, so the adapter would not see it as new.
    adapter.notifyDataSetChanged()
}

/**
 * Reads the whole asset as UTF-8 in a single read, sized by available(), and returns null when
 * opening or reading throws IOException.
 */
fun getAssetJsonData(context: Context, file: String): String? {
    try {
        return context.assets.open(file).use { `is` ->
            val size: Int = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            String(buffer,Charsets.UTF_8)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
}

/**
 * Creates filesDir/wallpapers on first use and returns its path, so later saves always have a
 * folder to write into.
 */
private fun getSaveDir(context: Context): String? {
    val myDir = File(context.filesDir, "wallpapers")
    if (!myDir.exists()) {
        myDir.mkdirs()
    }
    return myDir.path
}

/**
 * gets theme list from json array
 */
 fun getThemes(context: Context): List<ThemeModel>? {
    // Huawei builds read their own theme asset; the parsed list keeps the order of the json array,
    // which the index bands in generateThemes depend on.
    val jsonFileString: String? = getAssetJsonData(context,
            if (HUAWEI_BUILD) {
                "hw_store_themes.json"
            } else {
                "store_themes.json"
            })
    val gson: Gson = Gson()
    val listUserType: Type = object : TypeToken<List<ThemeModel>>() {}.type
    // Gson returns null for a null string, so a missing asset comes back as null, which callers
    // check for.
    return gson.fromJson(jsonFileString, listUserType)
}

 fun isNetworkAvailable(context: Context): Boolean {
    // Any exception, including a missing connectivity service, counts as no network.
    return try {
        val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        networkInfo != null && networkInfo.isConnected
    } catch (e: Exception) {
        false
    }
}

 fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return try {
        // getPackageInfo throws NameNotFoundException for unknown packages; that is the only
        // signal used here.
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

private fun saveImage(context: Context, bmp: Bitmap, imageName: String?, extension: String?) {
    // The name is fixed, so each download overwrites the previous wallpaper file.
    val file = File(getSaveDir(context) + "/" + imageName + "." + extension)
    var fOut: OutputStream?
    try {
        fOut = FileOutputStream(file)
        // Writes WEBP at quality 100 before requesting a URI, so the chooser always gets a fully
        // written file.
        bmp.compress(Bitmap.CompressFormat.WEBP, 100, fOut)
        fOut.flush()
        fOut.close()
        val uri = FileProvider.getUriForFile(
                context,
                "com.messengernewsmstheme.smartphone.provider",
                file)
        setWallpaper(uri, context)
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

private fun setWallpaper(uri: Uri, context: Context) {
    val intent = Intent(Intent.ACTION_ATTACH_DATA)
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // The read grant lets whichever app the user picks open the content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.setDataAndType(uri, "image/webp")
    intent.putExtra("mimeType", "image/webp")
    context.startActivity(Intent.createChooser(intent, "Set as:"))
}

 fun showStore(packageName: String, activity: AppCompatActivity) {
    // Tries the store app's market scheme first; these flags open it as a separate document task
    // that leaves no history entry.
    val intent = Intent(Intent.ACTION_VIEW,
            "market://details?id=$packageName".toUri()).addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
    try {
        startActivityExternal(intent, activity)
    } catch (e: ActivityNotFoundException) {
        startActivityExternal(
                Intent(Intent.ACTION_VIEW,
                        "http://play.google.com/store/apps/details?id=$packageName"
                                .toUri()),
                activity)
    }
}

private fun startActivityExternal(intent: Intent, mActivity: AppCompatActivity) {
    // If no activity resolves the intent, it is wrapped in a chooser; the system chooser then
    // reports that no app can handle it instead of crashing.
    if (intent.resolveActivity(mActivity.packageManager) != null) mActivity.startActivity(intent) else mActivity.startActivity(
            Intent.createChooser(intent, null)
    )
}
