/*
 * Drives the main screen: it fills the theme and wallpaper grids, shows one native ad (Google or
 * Huawei, chosen by HUAWEI_BUILD), and routes apply and preview taps through LoadingAddActivity.
 * Each tap starts that activity with a request code. onActivityResult maps an OK result back to an
 * AdScope, and showContent performs the step for that scope, reading previewTheme or
 * previewWallpaper. The wallpaper panel, the install panel and the apply cards are coordinated
 * with the activity's wallpapersVisible flag and hideWallpapers LiveData, so a back press in
 * MainActivity returns to the theme view. Store pages open through showStore or Huawei AppGallery.
 */
package com.dortanix.keyboard.sms.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dortanix.keyboard.sms.R
import com.dortanix.keyboard.sms.model.ThemeModel
import com.dortanix.keyboard.sms.model.WallpaperModel
import com.dortanix.keyboard.sms.utils.LoadingAddActivity
import com.dortanix.keyboard.sms.utils.applyTheme
import com.dortanix.keyboard.sms.utils.applyT
import com.dortanix.keyboard.sms.utils.applyWallpaper
import com.dortanix.keyboard.sms.utils.generateThemes
import com.dortanix.keyboard.sms.utils.generateWallpapers
import com.dortanix.keyboard.sms.utils.getAssetJsonData
import com.dortanix.keyboard.sms.utils.isPackageInstalled
import com.dortanix.keyboard.sms.utils.showKeyboard
import com.dortanix.keyboard.sms.utils.showStore
import com.dortanix.keyboard.sms.utils.themeApplyedLive
import com.dortanix.keyboard.sms.utils.wallpaperList
import com.dortanix.keyboard.sms.utils.rxads.extensions.loadUnifiedAds
import com.dortanix.keyboard.sms.utils.rxads.extensions.AdScope
import com.dortanix.keyboard.sms.utils.rxads.extensions.ShowContentListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.VideoOperator
import com.huawei.hms.ads.nativead.MediaView
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.huawei.hms.ads.nativead.NativeView
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.entity.OrderStatusCode

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import io.reactivex.android.schedulers.AndroidSchedulers

import org.json.JSONObject

/**
 * MainActivity sets this once the Huawei IAP environment check passes, and both screens read it to
 * decide whether Huawei ads can load right away. It is top-level, so the whole process shares one
 * value.
 */
var HW_CHECKED = false
/**
 * Compile-time switch between the Huawei and Google paths for ads and stores; with the value
 * false, only the Google ad branches and showStore run.
 */
val HUAWEI_BUILD = false

class MainFragment : Fragment(),ShowContentListener {


    /**
     * The Huawei native ad currently shown, kept so that showNativeAd can destroy it before
     * replacing it and onDestroyView can destroy it along with the view.
     */
    private var globalNativeAd: NativeAd? = null
    /**
     * Saved in onViewCreated and passed to showKeyboard from the apply keyboard card.
     */
    private var rootView: View?= null
    /**
     * Built on first access, which happens in onViewCreated, by invoking the closure object with
     * this fragment.
     */
    private val themesAdapter by lazy {
        MainFragmentThemesAdapterClosure(this)()
    }
    /**
     * One adapter instance serves both the wallpapers row and more_wallpapers_list, so both show
     * whatever list was last submitted.
     */
    private val wallpaperAdapter by lazy {
        MainFragmentWallpaperAdapterClosure(this)()
    }
    private val videoLifecycleListener: VideoOperator.VideoLifecycleListener =
        MainFragmentVideoLifecycleListenerClosure()
    /**
     * Theme shown in the preview dialog once an OK result for request 204 arrives; if it is null
     * at that moment, nothing is shown.
     */
    var previewTheme : ThemeModel ? = null
    /**
     * Used for both the WALLPAPER (apply) and WALLPAPER_PREVIEW results, so the apply button in
     * showWallpaperPreview relies on it still holding the previewed item.
     */
    var previewWallpaper : WallpaperModel ? = null
    internal var lastApplyPreview = 0L
    internal var lastWallpaperAdPreview = 0L

    /**
     * Returns from the wallpaper or install panel to the theme view. It hides both panels, shows
     * only the SMS apply card, resets the title and resubmits the wallpapers. It also clears the
     * activity's wallpapersVisible flag, so the next back press exits normally.
     */
    private fun hideWallpapers(){
        requireView().findViewById<ConstraintLayout>(R.id.wallpapers_conainer).visibility = View.GONE
        requireView().findViewById<CardView>(R.id.apply_sms_container).visibility = View.VISIBLE
        requireView().findViewById<CardView>(R.id.apply_keyboard_container).visibility  = View.GONE
        requireView().findViewById<TextView>(R.id.themes_title).text = resources.getString(R.string.other_themes)
        generateWallpapers(wallpaperAdapter)
        (activity as MainActivity).wallpapersVisible = false
        requireView().findViewById<ConstraintLayout>(R.id.install_container).visibility = View.GONE
    }
    /**
     * Binds a Huawei native ad into the small template, registering the asset views on the
     * NativeView before setNativeAd is called at the end. When the source or call-to-action text
     * is missing, that view becomes INVISIBLE, which keeps its space in the layout.
     */
    private fun initNativeAdView(nativeAd: NativeAd, nativeView: NativeView) {
        nativeView.titleView = nativeView.findViewById(R.id.ad_title)
        // The cast throws ClassCastException if ad_media in the template is not a MediaView.
        nativeView.mediaView = nativeView.findViewById<View>(R.id.ad_media) as MediaView

        nativeView.setAdSourceView(nativeView.findViewById(R.id.ad_source))
        nativeView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action))

        (nativeView.titleView as TextView).text = nativeAd.title
        nativeView.mediaView.setMediaContent(nativeAd.mediaContent)
        if (nativeAd.adSource != null) {
            (nativeView.adSourceView as TextView).text = nativeAd.adSource
        }
        nativeView.adSourceView.visibility =
            if (nativeAd.adSource != null) View.VISIBLE else View.INVISIBLE
        if (nativeAd.callToAction != null) {
            (nativeView.callToActionView as Button).text = nativeAd.callToAction
        }
        nativeView.callToActionView.visibility =
            if (nativeAd.callToAction != null) View.VISIBLE else View.INVISIBLE
        val videoOperator: VideoOperator = nativeAd.videoOperator
        if (videoOperator.hasVideo()) {
            videoOperator.setVideoLifecycleListener(videoLifecycleListener)
        }

        nativeView.setNativeAd(nativeAd)
    }

    /**
     * Requests one Huawei native ad for the given unit id. On success, showNativeAd swaps the ad
     * into hw_ad_container and a dislike listener is then attached; load events go to
     * MainFragmentLoadAdListener.
     */
    private fun loadAd(adId : String){
        val adLoader = NativeAdLoader.Builder(requireContext(), adId)
            .setNativeAdLoadedListener { nativeAd ->
                showNativeAd(nativeAd)
                nativeAd.setDislikeAdListener(MainFragmentLoadAdDislikeListener)
            }
            .setAdListener(MainFragmentLoadAdListener())
            .setNativeAdOptions(
                NativeAdConfiguration.Builder()
                    .setChoicesPosition(2).build()
            )
            .build()
        adLoader.loadAd(AdParam.Builder().build())
    }

    /**
     * Binds a Google unified ad into the ad_unified layout. The headline is always set. Body,
     * store and advertiser become INVISIBLE when missing, which keeps their space, while a missing
     * icon becomes GONE, which frees its space. adIcon and shadow are always made visible.
     */
    private fun populateUnifiedNativeAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        // Some assets are guaranteed to be in every UnifiedNativeAd.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        val adIcon = adView.findViewById<TextView>(R.id.adIcon)
        val shadow = adView.findViewById<View>(R.id.shadow)

        adIcon.visibility = View.VISIBLE
        shadow.visibility = View.VISIBLE

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        (adView.headlineView as TextView).text = nativeAd.headline

        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Keeps only one Huawei ad alive: the previous ad is destroyed before the new one is stored.
     * hw_ad_container is also emptied before the new view is added, so repeated loads do not stack
     * views.
     */
    private fun showNativeAd(nativeAd: NativeAd) {
        if (globalNativeAd != null) {
            globalNativeAd!!.destroy()
        }
        globalNativeAd = nativeAd

        // Inflated with a null parent, so the root layout attributes in the XML are not applied;
        // addView gives the view the container's default params.
        val nativeView = layoutInflater.inflate(R.layout.native_small_template, null) as NativeView
        initNativeAdView(globalNativeAd!!, nativeView)
        requireView().findViewById<RelativeLayout>(R.id.ad_container).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.hw_ad_container).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.hw_ad_container).removeAllViews()
        requireView().findViewById<RelativeLayout>(R.id.hw_ad_container).addView(nativeView)
    }
    /**
     * Fills a fresh Dialog with the theme preview. FEATURE_NO_TITLE has to be requested before
     * setContentView, because Android rejects feature requests once content is set. Apply opens
     * the theme's store page (AppGallery when HUAWEI_BUILD is set, otherwise showStore) and leaves
     * the dialog open.
     */
    private fun showPreviewDialog(dialog: Dialog, item: ThemeModel) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_preview)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val preview = dialog.findViewById<AppCompatImageView>(R.id.preview)
        val closeIcon = dialog.findViewById<AppCompatImageButton>(R.id.close_icon)
        val googleIcon = dialog.findViewById<AppCompatImageButton>(R.id.google_icon)
        val title = dialog.findViewById<AppCompatTextView>(R.id.title)
        closeIcon.setOnClickListener {
            dialog.dismiss()
        }
        googleIcon.visibility = View.VISIBLE
        if (HUAWEI_BUILD) {
            googleIcon.setImageResource(R.drawable.icon_huawei_store)
        }
        dialog.findViewById<Button>(R.id.apply).text = resources.getString(R.string.apply_title)
        title.text = resources.getString(R.string.apply_playstore)
        dialog.findViewById<Button>(R.id.apply).setOnClickListener {
            // The click may arrive after the fragment is detached, and the cast to MainActivity
            // needs a host.
            if (activity != null) {
                if (HUAWEI_BUILD) {
                    startHuaweiAppGallery(item.packageName)
                } else {
                    showStore(item.packageName,(activity as MainActivity))
                }
            }
        }
        // The image file name is promo_ plus item.background plus .webp in the sms_themes folder;
        // DiskCacheStrategy.ALL keeps both the original and the resized data on disk.
        Glide.with(requireContext())
            .load(Uri.parse("https://firebasestorage.googleapis.com/v0/b/themes-storage.example/o/sms_themes%2Fpromo_" + item.background + ".webp?alt=media"))
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(preview)
        dialog.show()
    }

     /**
      * Shows a wallpaper preview. Unlike the theme dialog, it hides the store icon, and its apply
      * button runs a loading ad first. Request 206 comes back through onActivityResult as
      * AdScope.WALLPAPER, which applies previewWallpaper rather than item, so the wallpaper
      * applied is whatever previewWallpaper holds at that moment.
      */
     fun showWallpaperPreview(dialog: Dialog, item: WallpaperModel) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_preview)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val preview = dialog.findViewById<AppCompatImageView>(R.id.preview)
        val closeIcon = dialog.findViewById<AppCompatImageButton>(R.id.close_icon)
        val googleIcon = dialog.findViewById<AppCompatImageButton>(R.id.google_icon)
        val title = dialog.findViewById<AppCompatTextView>(R.id.title)
        closeIcon.setOnClickListener {
            dialog.dismiss()
        }
        googleIcon.visibility = View.GONE

        dialog.findViewById<Button>(R.id.apply).text = resources.getString(R.string.apply_wallpaper)
        title.text = resources.getString(R.string.enjoy)
        dialog.findViewById<Button>(R.id.apply).setOnClickListener {
            if (activity != null) {
                val intent = Intent(requireContext(), LoadingAddActivity::class.java)
                intent.putExtra("action", "preview")
                startActivityForResult(intent, 206)
                // Dismissed after the activity starts, so the dialog is gone when the result
                // returns.
                dialog.dismiss()
            }

        }
        // The image file name is preview_ plus item.image plus .webp in the root_wallpaper folder.
        Glide.with(requireContext())
            .load(Uri.parse("https://firebasestorage.googleapis.com/v0/b/themes-storage.example/o/root_wallpaper%2Fpreview_" + item.image + ".webp?alt=media"))
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(preview)
        dialog.show()
    }

    /**
     * Opens the fixed SMS app's page in the AppGallery client if one resolves the intent, and
     * otherwise in a browser. Only an activity from the com.huawei.appmarket package is accepted;
     * the first match is targeted explicitly and the loop stops.
     */
    private fun startHuaweiAppGallery() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "appmarket://details?id=com.flash.sms.app"
            )
        )
        var state = false
        val pm = requireActivity().packageManager
        val appList = pm.queryIntentActivities(intent, 0)
        for (info in appList) {
            if (info.activityInfo.applicationInfo.packageName != "com.huawei.appmarket") continue
            val activityInfo = info.activityInfo
            val component = ComponentName(
                activityInfo.applicationInfo.packageName,
                activityInfo.name
            )
            // Starts the store in its own task and clears any activities above the target in that
            // task.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            intent.component = component
            startActivity(intent)
            state = true
            break
        }
        // No AppGallery client resolved the intent, so a browser handles the share link.
        if (!state) {
            val uri = Uri.parse(
                "https://appgallery.cloud.huawei.com/marketshare/app/C" + "APPGALLERY_APP_ID"
            )
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Maps each OK result from LoadingAddActivity to the step it was waiting for: 204 is PREVIEW,
     * 206 is WALLPAPER, 208 is WALLPAPER_PREVIEW, 210 is APPLY and 212 is APPLY_KEYBOARD. A
     * cancelled result or an unknown code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent and a missing error extra both give false; for example, RESULT_OK
        // with no data leads to showContent(scope, false).
        val withError = data?.getBooleanExtra("error", false) ?: false

        if(requestCode == 204 && resultCode == Activity.RESULT_OK){
            showContent(AdScope.PREVIEW, withError)
        }
        if(requestCode == 206 && resultCode == Activity.RESULT_OK){
            showContent(AdScope.WALLPAPER, withError)
        }
        if(requestCode == 208 && resultCode == Activity.RESULT_OK){
            showContent(AdScope.WALLPAPER_PREVIEW, withError)
        }
        if(requestCode == 210 && resultCode == Activity.RESULT_OK){
            showContent(AdScope.APPLY, withError)
        }
        if(requestCode == 212 && resultCode == Activity.RESULT_OK){
            showContent(AdScope.APPLY_KEYBOARD, withError)
        }
    }





    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    /**
     * Releases the Huawei ad together with the view, since the ad's view hierarchy is discarded
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        globalNativeAd?.destroy()
    }
    /**
     * Wires the screen in order: grids and adapters first, then the ad load, then list generation,
     * click handlers and LiveData observers. The observers use viewLifecycleOwner, so they stop
     * when this view is destroyed and register again with the next one.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager =  GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.wallpapers).layoutManager =  GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.more_wallpapers_list).layoutManager =  GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.list).adapter = themesAdapter
        requireView().findViewById<RecyclerView>(R.id.wallpapers).adapter = wallpaperAdapter
        requireView().findViewById<RecyclerView>(R.id.more_wallpapers_list).adapter = wallpaperAdapter
        // A change duration of 0 drops the crossfade RecyclerView plays when an item is rebound,
        // so updated cells switch instantly.
        requireView().findViewById<RecyclerView>(R.id.list).itemAnimator?.changeDuration = 0L;
        requireView().findViewById<RecyclerView>(R.id.wallpapers).itemAnimator?.changeDuration = 0L;
        requireView().findViewById<RecyclerView>(R.id.more_wallpapers_list).itemAnimator?.changeDuration = 0L;
        if (HUAWEI_BUILD) {
            if (HW_CHECKED) {
                loadAd(resources.getString(R.string.hw_native_ad))

            } else {
                // Follows the same rule as MainActivity: the ad loads on success, or on any
                // IapApiException except ORDER_HWID_NOT_LOGIN. Other exceptions and an account
                // that is not logged in mean no ad.
                val client = Iap.getIapClient(requireContext())
                val isEnvReadyTask = client.isEnvReady
                isEnvReadyTask.addOnSuccessListener {
                    loadAd(resources.getString(R.string.hw_native_ad))
                }.addOnFailureListener { e ->
                    if (e is IapApiException) {
                        val status = e.status
                        if (status.statusCode != OrderStatusCode.ORDER_HWID_NOT_LOGIN) {
                            loadAd(resources.getString(R.string.hw_native_ad))
                        }
                    }
                }
            }
        } else {
            // The Google ad is delivered on the main thread, and its view replaces whatever
            // fl_adplaceholder held. Errors reach the empty handler, so no ad view appears.
            AdLoader.Builder(
                requireContext(),
                requireContext().resources.getString(R.string.banner_ad_unit_id)
            )
                .loadUnifiedAds(AdRequest.Builder().build(), 3)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requireView().findViewById<RelativeLayout>(R.id.ad_container).visibility = View.VISIBLE
                    val adView = layoutInflater
                        .inflate(R.layout.ad_unified, null) as ConstraintLayout
                    val unifiedAdView = adView.findViewById<UnifiedNativeAdView>(R.id.ad_view)
                    populateUnifiedNativeAdView(it, unifiedAdView)
                    requireView().findViewById<FrameLayout>(R.id.fl_adplaceholder).removeAllViews()
                    requireView().findViewById<FrameLayout>(R.id.fl_adplaceholder).addView(adView)
                    requireView().findViewById<RelativeLayout>(R.id.ad_container).visibility = View.VISIBLE
                }, { })
        }

        generateThemes(requireContext(), themesAdapter)
        generateWallpapers(wallpaperAdapter)
        // Opens the wallpaper panel: it hides both apply cards, shows a back-arrow title and sets
        // wallpapersVisible, so MainActivity turns the next back press into hideWallpapers.
        view.findViewById<TextView>(R.id.more_wallpapers).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.wallpapers_conainer).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.apply_sms_container).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.apply_keyboard_container).visibility  = View.GONE
            requireView().findViewById<TextView>(R.id.themes_title).text = "<- " + resources.getString(R.string.wallpapers_title)
            // Submitting null first empties the list, so wallpaperList is taken as a fresh list
            // instead of being compared with the same instance already shown.
            wallpaperAdapter.submitList(null)
            wallpaperAdapter.submitList(wallpaperList)
            (activity as MainActivity).wallpapersVisible = true
        }

        // In the wallpaper panel the title shows a back arrow, and tapping it leaves the panel.
        view.findViewById<TextView>(R.id.themes_title).setOnClickListener {
            hideWallpapers()
        }
        (activity as MainActivity).hideWallpapers.observe(viewLifecycleOwner) {
            if (it) {
                hideWallpapers()
            }
        }
        // Applying the SMS theme goes through a loading ad first, and the OK result for 210
        // reaches showContent(APPLY).
        requireView().findViewById<CardView>(R.id.apply_sms_container).setOnClickListener {
            val intent = Intent(requireContext(), LoadingAddActivity::class.java)
            intent.putExtra("action", "apply")
            startActivityForResult(intent, 210)
        }

        // The card title doubles as state. Once themeApplyedLive has swapped it to test_title, a
        // tap opens the keyboard for testing instead of applying again through request 212.
        requireView().findViewById<CardView>(R.id.apply_keyboard_container).setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.apply_keyboard_title).text.toString() == resources.getString(R.string.test_title)) {
                rootView?.let { showKeyboard(requireContext(), it) }
            } else {
                val intent = Intent(requireContext(), LoadingAddActivity::class.java)
                intent.putExtra("action", "apply")
                startActivityForResult(intent, 212)
            }
        }
        // Setting the value back to false marks the event as consumed, so a later observer, such
        // as one from a recreated view, does not relabel the card again.
        themeApplyedLive.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<TextView>(R.id.apply_keyboard_title).text = resources.getString(R.string.test_title)
                themeApplyedLive.value = false
            }
        }
    }

    /**
     * Performs the step that the returning loading ad unlocked; adScope matches a single value, so
     * one branch at most runs per call.
     */
    override fun showContent(adScope: AdScope, withError: Boolean) {
            if (adScope == AdScope.PREVIEW) {
                previewTheme?.let {
                    showPreviewDialog(Dialog(requireContext()), it)
                }
            }
            if(adScope == AdScope.WALLPAPER) {
                previewWallpaper?.let {
                    applyWallpaper(it, requireContext())
                }
            }
            if(adScope == AdScope.WALLPAPER_PREVIEW) {
                previewWallpaper?.let {
                    showWallpaperPreview(Dialog(requireContext()), it)
                }
            }
            // If the fixed SMS app package is installed, the theme is applied directly; otherwise
            // the install panel replaces both apply cards.
            if(adScope == AdScope.APPLY) {
                if (isPackageInstalled(
                        "com.flash.sms.app",
                        requireContext().packageManager
                    )
                ) {
                    applyTheme(requireContext())
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.install_container).visibility = View.VISIBLE
                    requireView().findViewById<CardView>(R.id.apply_sms_container).visibility = View.GONE
                    requireView().findViewById<CardView>(R.id.apply_keyboard_container).visibility  = View.GONE
                    (activity as MainActivity).wallpapersVisible = true
                    // wallpapersVisible is set above so that a back press closes this panel
                    // through hideWallpapers, which also hides install_container. The image_id in
                    // theme.json picks the promo image; JSONObject.get throws JSONException if
                    // that key is absent, and a null asset skips the image.
                    val assetJson = getAssetJsonData(requireContext(), "theme.json")

                    assetJson?.let {
                        Glide.with(requireContext())
                            .load(Uri.parse("https://firebasestorage.googleapis.com/v0/b/themes-storage.example/o/sms_themes%2Fpromo_${JSONObject(assetJson).get("image_id")}.webp?alt=media"))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(requireView().findViewById<ImageView>(R.id.ivDownloadPreview))
                    }
                    // Each run of this branch replaces the click listener, so only one is active.
                    requireView().findViewById<Button>(R.id.btnInstall).setOnClickListener {
                        if (HUAWEI_BUILD) {
                            startHuaweiAppGallery()
                        } else {
                            // A fragment's context is its host activity, so the cast holds while
                            // MainActivity hosts the fragment.
                            showStore("com.flash.sms.app",requireContext() as MainActivity)
                        }
                    }
                }
            }
            if(adScope == AdScope.APPLY_KEYBOARD){
                applyT(requireContext())
            }
    }

    /**
     * Tries the AppGallery client for packageName, with the same matching and flags as the version
     * without arguments. When no client resolves the intent, it falls back to that version, which
     * targets the fixed SMS app package and then the web link rather than packageName.
     */
    private fun startHuaweiAppGallery(packageName: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "appmarket://details?id=$packageName"
            )
        )
        var state = false
        val pm = requireActivity().packageManager
        val appList = pm.queryIntentActivities(intent, 0)
        for (info in appList) {
            if (info.activityInfo.applicationInfo.packageName != "com.huawei.appmarket") continue
            val activityInfo = info.activityInfo
            val component = ComponentName(
                activityInfo.applicationInfo.packageName,
                activityInfo.name
            )
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            intent.component = component
            startActivity(intent)
            state = true
            break
        }
        if (!state) {
            startHuaweiAppGallery()
        }
    }

}
