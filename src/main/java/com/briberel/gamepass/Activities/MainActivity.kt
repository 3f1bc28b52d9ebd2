/*
 * Hosts the two-tab main screen, a launch interstitial, the exit flow and the entry to remove ads.
 * When ads are on and LAUNCH_AD_ENABLED is set, onCreate picks an interstitial network by PREF_HI.
 * Whether that interstitial loads or fails, its callback then calls loadExitNative, which stores a
 * native ad in unifiedNativeAd and sets isAdLoaded. onBackPressed reads that state to choose
 * between a rate dialog, a plain exit, or an exit dialog showing the ad. The "inReview" intent
 * extra turns off FLAG_SECURE and changes the pager and tab icons, and a result of 200 from
 * PackageActivity rebuilds the pager.
 */
package com.briberel.gamepass.Activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.briberel.gamepass.Adapters.ViewPagerAdapter
import com.briberel.gamepass.Fragments.ExitDialog
import com.briberel.gamepass.Fragments.MigrateUsersDialog
import com.briberel.gamepass.Fragments.RateDialog
import com.briberel.gamepass.R
import com.briberel.gamepass.Utils.AppPreferences
import com.briberel.gamepass.Utils.Constants.Companion.ADMOB
import com.briberel.gamepass.Utils.Constants.Companion.APPLOVIN
import com.briberel.gamepass.Utils.Constants.Companion.DFP
import com.briberel.gamepass.Utils.Constants.Companion.DOWN_NEW_APP
import com.briberel.gamepass.Utils.Constants.Companion.EXIT_AD
import com.briberel.gamepass.Utils.Constants.Companion.LAUNCH_AD
import com.briberel.gamepass.Utils.Constants.Companion.LAUNCH_AD_AM
import com.briberel.gamepass.Utils.Constants.Companion.LAUNCH_AD_DFP
import com.briberel.gamepass.Utils.Constants.Companion.LAUNCH_AD_ENABLED
import com.briberel.gamepass.Utils.Constants.Companion.PREF_HI
import com.briberel.gamepass.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    /**
     * True once a native exit ad has arrived and false after a failed load; onBackPressed checks
     * it together with unifiedNativeAd.
     */
    private var isAdLoaded = false
    /**
     * Kept per activity instance, so the rate dialog appears at most once per instance and can
     * appear again after the activity is recreated.
     */
    private var ratingAsked = false
    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned in onCreate before any of the !! reads below; it is null until then.
     */
    var mAppPreferences : AppPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra counts as false, so the window is secure unless the extra is explicitly
        // true.
        if (!intent.getBooleanExtra("inReview",false)){
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        // The adapter gets the same inReview flag that updateTabIcons checks. Tabs 0 and 1 must
        // therefore exist when not in review, and tab 0 when in review, or the !! in
        // updateTabIcons throws.
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager,intent.getBooleanExtra("inReview",false))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        mAppPreferences = AppPreferences(this)
        // Called after setupWithViewPager because that call creates the tabs whose icons are set
        // here.
        updateTabIcons()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            // This fires repeatedly during a drag, with position being the leftmost visible page.
            // The title and icons follow that page, and positions other than 0 or 1 leave the
            // title unchanged.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                updateTabIcons()
                    when (position) {
                        0 -> {
                            binding.tTitle.text = "Fights"
                        }
                        1 -> {
                            binding.tTitle.text = "News"
                        }
                    }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {

            }
        })
        binding.removeAd.setOnClickListener {
            // Request code 1000 is the one onActivityResult matches.
            startActivityForResult(Intent(this, PackageActivity::class.java),1000)
        }

        // Hides the purchase button once ads are already off.
        if (!mAppPreferences!!.shouldShowAds())
            binding.removeAd.visibility = View.GONE
        if (mAppPreferences!!.shouldShowAds() && LAUNCH_AD_ENABLED){
            // PREF_HI selects the ad network. Any other value loads nothing, so loadExitNative
            // never runs and back always exits directly.
            when(PREF_HI) {
                ADMOB -> {
                    val adRequest = AdRequest.Builder().build()
                    // The interstitial is shown as soon as it loads. The exit native ad is
                    // requested in both the success and failure callbacks.
                    InterstitialAd.load(this,LAUNCH_AD_AM , adRequest, object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                Log.d("LaunchInterstitial", adError.message)
                                loadExitNative()
                            }
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                Log.d("LaunchInterstitial", "Ad loaded")
                                interstitialAd.show(this@MainActivity)
                                loadExitNative()
                            }
                        })
                }
                DFP -> {
                        val adRequest = AdRequest.Builder().build()
                        AdManagerInterstitialAd.load(this,LAUNCH_AD_DFP,adRequest,object : InterstitialAdLoadCallback(){
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                Log.d("LaunchInterstitial",adError.message)
                                loadExitNative()
                            }
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                Log.d("LaunchInterstitial","Ad loaded")
                                interstitialAd.show(this@MainActivity)
                                loadExitNative() }
                        })
                }
                APPLOVIN -> {
                        val interstitialAd =
                            MaxInterstitialAd(LAUNCH_AD, this)
                        // The listener is attached before loadAd so the load callbacks are not
                        // missed. The ad is shown only if isReady reports true at load time.
                        interstitialAd.setListener(object : MaxAdListener {
                            override fun onAdLoaded(ad: MaxAd?) {
                                if (interstitialAd.isReady) {
                                    interstitialAd.showAd()
                                }
                                loadExitNative()
                            }

                            override fun onAdDisplayed(ad: MaxAd?) {
                                Log.d("MaxDebug", "onAdDisplayed")
                            }

                            override fun onAdHidden(ad: MaxAd?) {
                                Log.d("MaxDebug", "onAdHidden")
                            }

                            override fun onAdClicked(ad: MaxAd?) {
                                Log.d("MaxDebug", "onAdClicked")
                            }

                            override fun onAdLoadFailed(
                                adUnitId: String?,
                                error: MaxError?
                            ) {
                                Log.d("MaxDebug", "onAdLoadFailed")
                                loadExitNative()
                            }

                            // Only logs, because loadExitNative has already run from onAdLoaded.
                            override fun onAdDisplayFailed(
                                ad: MaxAd?,
                                error: MaxError?
                            ) {
                                Log.d("MaxDebug", "onAdDisplayFailed")
                            }
                        })
                        interstitialAd.loadAd()
                }
                else -> {

                }
            }
        }
        // Runs on every onCreate, whatever the ads setting; the migrate dialog is added only when
        // DOWN_NEW_APP is set.
        showTarlaDialog()
        if (DOWN_NEW_APP) MigrateUsersDialog().show(supportFragmentManager, "Migrate")
    }

    /**
     * The two icon arrays are indexed in parallel with the tab index. The selected or normal
     * drawable is chosen from the tab's current selection state.
     */
    fun updateTabIcons(){
        if (!intent.getBooleanExtra("inReview",false)) {
            val selectedIcons = intArrayOf(
                R.drawable.ic_home_1,
                R.drawable.ic_news_selected
            )
            val normalIcons = intArrayOf(
                R.drawable.ic_home,
                R.drawable.ic_news
            )
            // The range 0..1 matches the two entries in each icon array.
            for (i in 0..1) {
                val tab = binding.tabLayout.getTabAt(i)
                tab!!.setIcon(
                    if (tab.isSelected) ResourcesCompat.getDrawable(
                        resources,
                        selectedIcons[i],
                        null
                    ) else ResourcesCompat.getDrawable(resources, normalIcons[i], null)
                )
            }
        }else{
            // In review only the first tab's icon is set, and it always uses the selected home
            // drawable.
            val tab = binding.tabLayout.getTabAt(0)
            tab!!.setIcon(ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_home_1,
                null
            ))
        }
    }


    override fun onBackPressed() {
        // The first back press of a visit asks for a rating while showRating is set. Otherwise
        // back exits normally until a native ad has arrived. After that, the exit dialog decides,
        // and finish happens only through onExit.
        if (!ratingAsked && mAppPreferences!!.showRating) {
            ratingAsked = true
            RateDialog().show(supportFragmentManager, "Rate")
        } else if (unifiedNativeAd == null || !isAdLoaded){
            super.onBackPressed()
        }else {
            // A fresh dialog is built on each press and handed the stored ad; the activity closes
            // only when the dialog calls onExit.
            val exitDialog = ExitDialog()
            exitDialog.setNativeAd(unifiedNativeAd)
            exitDialog.setListener(object : ExitDialog.OnExitInterface {
                override fun onExit() {
                    finish()
                }
            })
            exitDialog.show(supportFragmentManager, "Exit Ad")
        }
    }

    /**
     * Holds the ad for the exit dialog; it is released in onDestroy.
     */
    private var unifiedNativeAd: NativeAd? = null

    override fun onDestroy() {
        // The ad is destroyed before super.onDestroy so its resources are released while the
        // activity is still being torn down.
        unifiedNativeAd?.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PackageActivity sets 200 only after a successful purchase. Its error result of 100, or a
        // cancel, leaves this screen unchanged.
        if (requestCode == 1000 && resultCode == 200){
            binding.removeAd.visibility = View.GONE
            // A new adapter recreates the pages, and setupWithViewPager recreates the tabs, so the
            // icons must be applied again afterwards.
            binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager,intent.getBooleanExtra("inReview",false))
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            updateTabIcons()
        }
    }

    /**
     * Requests a native ad asynchronously and shows nothing itself; the stored result is used only
     * by onBackPressed.
     */
    fun loadExitNative(){
        //exitAds
        val adLoader = AdLoader.Builder(this,EXIT_AD)
            .forNativeAd { nativeAd ->
                unifiedNativeAd = nativeAd
                isAdLoaded = true
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isAdLoaded = false
                }
            }).build()
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)

    }

    /**
     * Shows a non-cancelable dialog with a custom layout. OKAY opens a store listing through
     * ACTION_VIEW, and the finally block dismisses the dialog whether or not startActivity throws.
     */
    fun showTarlaDialog(){
        MaterialAlertDialogBuilder(this,R.style.Theme_FootyBuzz_Dialog)
            .setView(R.layout.request_dialog_layout)
            .setPositiveButton("OKAY"
            ) { dialog, _ ->
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp")
                        )
                    )
                }finally {
                    dialog.dismiss()
                }
            }
            .setNegativeButton(
                "CANCEL"
            ) { dialog, which ->
                dialog?.dismiss()
            }
            .setCancelable(false).show()
    }
}
