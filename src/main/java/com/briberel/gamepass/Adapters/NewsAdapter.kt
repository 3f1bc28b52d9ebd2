/*
 * Shows a mixed list in a RecyclerView, where NewsAr entries become news rows and String entries
 * become native ad slots whenever a NativeAdWrapper is supplied. onCreateViewHolder picks a layout
 * from the view type and Constants.PREF_H, and onBindViewHolder fills in either the news fields or
 * the ad view taken from the wrapper. Tapping a news row shows a LoadingAdDialog, and showAd may
 * then load an interstitial from the network chosen by Constants.PREF_NI. The ad callbacks dismiss
 * the dialog through dismissWithExceptionHandling and then open the article URL in a Custom Tab.
 */
package com.briberel.gamepass.Adapters

import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bumptech.glide.Glide
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.briberel.gamepass.Fragments.LoadingAdDialog
import com.briberel.gamepass.Models.NativeAdWrapper
import com.briberel.gamepass.Models.NewsAr
import com.briberel.gamepass.R
import com.briberel.gamepass.Utils.Constants

/**
 * The list holds NewsAr items and String placeholders for ads. The fragment supplies the context,
 * the child fragment manager for the loading dialog and the activity that interstitials are shown
 * over.
 */
class NewsAdapter(
    val fragment: Fragment,
    val list: ArrayList<Any>,
    val adWrapper: NativeAdWrapper?
) :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * getItemViewType only ever returns 0 or 2, and onCreateViewHolder treats any value other than
     * VIEW_TYPE_NEWS as an ad slot.
     */
    var VIEW_TYPE_AD = 0
        private set
    val VIEW_TYPE_NEWS = 2

    /**
     * The four views are looked up once per inflated row, so binding a recycled row only assigns
     * text and images.
     */
    class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.newsTitle)
        val source: TextView = view.findViewById(R.id.newsSource)
        val time: TextView = view.findViewById(R.id.newsTime)
        val image: ImageView = view.findViewById(R.id.newsImage)

    }


    /**
     * For viewType 2 a news_list_item is inflated, and for viewType 0 a native_ad_layout is
     * inflated when PREF_H is ADMOB or DFP. Any other PREF_H gets an empty FrameLayout that the
     * bind step fills with the wrapper's view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_NEWS) {
            val newsView = LayoutInflater.from(parent.context)
                .inflate(R.layout.news_list_item, parent, false)
            viewHolder = NewsViewHolder(newsView)
        } else {
            if (Constants.PREF_H == Constants.ADMOB || Constants.PREF_H == Constants.DFP) {
                val adView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.native_ad_layout, parent, false)
                viewHolder = GamesAdapter.DFPNativeAdViewHolder(adView)
            } else {
                val layout = FrameLayout(parent.context)
                // Turns 200dp into pixels using the system display metrics, so a screen with
                // density 2.0 gets a 400 px tall slot.
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    200f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                layout.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                viewHolder = GamesAdapter.ApplovinNativeAdViewHolder(layout)
            }
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // A String counts as an ad slot only while adWrapper is non-null. With a null wrapper it
        // is reported as news, and the NewsAr check in onBindViewHolder then leaves that row
        // unbound.
        return if (list[position] is String && adWrapper != null) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_NEWS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both checks must pass, so a non-NewsAr item never reaches the cast below. Every other
        // item goes to the ad branch.
        if (VIEW_TYPE_NEWS ==  getItemViewType(position) && list[position] is NewsAr) {
            val model = list[position] as NewsAr
            (holder as NewsViewHolder).title.text = model.title
            holder.time.text = model.updatedAt
            holder.source.text = model.source
            // Image addresses without a scheme are loaded over http
            if (model.image.startsWith("http://") || model.image.startsWith("https://")) {
                Glide.with(holder.itemView)
                    .load(model.image)
                    .into(holder.image)
            } else {
                Glide.with(holder.itemView)
                    .load("http://${model.image}")
                    .into(holder.image)
            }

            // The listener captures this row's url. The dialog is shown before showAd so it covers
            // the wait while an interstitial loads, and the ad callbacks dismiss it.
            holder.itemView.setOnClickListener {
                val url = model.url
                val loadingAdDialog = LoadingAdDialog()
                loadingAdDialog.show(
                    fragment.childFragmentManager,
                    "Loading"
                )
                showAd(fragment,loadingAdDialog,url )

            }
        } else {
            if (adWrapper != null) {
                if (Constants.PREF_H == Constants.ADMOB || Constants.PREF_H == Constants.DFP) {
                    val nativeAdHolder = holder as GamesAdapter.DFPNativeAdViewHolder
                    // ADMOB reads amNativeAd and DFP reads dfpNativeAd, and both go through the
                    // same populate helper and layout.
                    if (Constants.PREF_H== Constants.ADMOB){
                        if (adWrapper.amNativeAd != null) {
                            GamesAdapter.populateAdMobNativeAdView(adWrapper.amNativeAd!!, nativeAdHolder.adView)
                        } else {
                            // A missing ad collapses the row by making it GONE and giving it 0x0
                            // layout params, so it takes no space in the list.
                            nativeAdHolder.itemView.visibility = View.GONE
                            nativeAdHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }else {
                        if (adWrapper.dfpNativeAd != null) {
                            GamesAdapter.populateAdMobNativeAdView(adWrapper.dfpNativeAd!!, nativeAdHolder.adView)
                        } else {
                            nativeAdHolder.itemView.visibility = View.GONE
                            nativeAdHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }
                } else {
                    val nativeAdHolder = holder as GamesAdapter.ApplovinNativeAdViewHolder
                    val nativeAdView = adWrapper.maxNativeAdView
                    if (nativeAdView != null) {
                        // A View can have only one parent, and addView throws
                        // IllegalStateException if the shared wrapper view is still attached to
                        // another holder, so it is detached first.
                        if (nativeAdView.parent != null) {
                            (nativeAdView.parent as ViewGroup).removeView(adWrapper.maxNativeAdView)
                        }
                        (nativeAdHolder.itemView as ViewGroup).addView(adWrapper.maxNativeAdView)
                    }
                }
            }
        }
    }

    /**
     * The count includes the ad placeholders, so positions index straight into list.
     */
    override fun getItemCount(): Int = list.size



    /**
     * An interstitial is attempted only when both NEWS_INTERSTITIAL_AD_ENABLED and SHOW_ADS are
     * set. Otherwise the dialog is dismissed and the URL opens at once.
     */
    fun showAd(
        fragment: Fragment,
        loadingAdDialog: LoadingAdDialog,
        url: String
    ) {
        if (Constants.NEWS_INTERSTITIAL_AD_ENABLED && Constants.SHOW_ADS) {
            when (Constants.PREF_NI) {
                Constants.ADMOB -> {
                    loadAdmob(fragment,loadingAdDialog,url)
                }
                Constants.DFP -> {
                    loadDFP(fragment,loadingAdDialog,url)
                }
                Constants.APPLOVIN -> {
                    // A new MaxInterstitialAd is built for each tap and loads immediately after
                    // its listener is set.
                    val interstitialAd =
                        MaxInterstitialAd(Constants.NEWS_INTERSTITIAL_AD, fragment.activity)
                    interstitialAd.setListener(object : MaxAdListener {
                        override fun onAdLoaded(ad: MaxAd) {
                            // The ad is shown only if isReady, but the dialog is dismissed and the
                            // URL opened either way. If the fragment has lost its context, the
                            // callback returns before opening the URL.
                            if (interstitialAd.isReady) {
                                interstitialAd.showAd()
                            }
                            dismissWithExceptionHandling(loadingAdDialog)
                            CustomTabsIntent.Builder().build()
                                .launchUrl(fragment.context ?: return, Uri.parse(url))

                        }

                        override fun onAdDisplayed(ad: MaxAd) {
                            Log.d("MaxDebug", "onAdDisplayed")
                        }

                        override fun onAdHidden(ad: MaxAd) {
                            Log.d("MaxDebug", "onAdHidden")
                        }

                        override fun onAdClicked(ad: MaxAd) {
                            Log.d("MaxDebug", "onAdClicked")
                        }

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                            // When FALLBACK_TO_DFP is set, a load or display failure retries
                            // through Ad Manager, which then handles the dismissal and the URL.
                            // Otherwise the URL opens directly.
                            if (Constants.FALLBACK_TO_DFP) {
                                loadDFP(fragment,loadingAdDialog,url)
                            } else {
                                dismissWithExceptionHandling(loadingAdDialog)
                                CustomTabsIntent.Builder().build()
                                    .launchUrl(fragment.context ?: return, Uri.parse(url))

                            }
                        }

                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            if (Constants.FALLBACK_TO_DFP) {
                                loadDFP(fragment, loadingAdDialog, url)
                            } else {
                                dismissWithExceptionHandling(loadingAdDialog)
                                CustomTabsIntent.Builder().build()
                                    .launchUrl(fragment.context ?: return, Uri.parse(url))
                            }
                        }

                    })
                    interstitialAd.loadAd()
                }
            }
        } else {
            dismissWithExceptionHandling(loadingAdDialog)
            // requireContext throws if the fragment is detached, whereas the ad callbacks use
            // context with an early return.
            CustomTabsIntent.Builder().build()
                .launchUrl(fragment.requireContext(), Uri.parse(url))
        }


    }
    /**
     * Loads the NEWS_INTERSTITIAL_AD_DFP unit. If the fragment has no context yet, the method
     * returns before making any request.
     */
    private fun loadDFP(fragment: Fragment, loadingAdDialog: LoadingAdDialog, url: String){
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(
            fragment.context ?: return,
            Constants.NEWS_INTERSTITIAL_AD_DFP,
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                // On failure the user still reaches the article; only the dialog and the
                // interstitial are skipped.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    dismissWithExceptionHandling(loadingAdDialog)
                    CustomTabsIntent.Builder().build()
                        .launchUrl(fragment.context ?: return, Uri.parse(url))

                }

                // The Custom Tab is launched first and the interstitial is shown afterwards over
                // the fragment's activity. If the activity is gone, the show is skipped.
                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    dismissWithExceptionHandling(loadingAdDialog)
                    CustomTabsIntent.Builder().build()
                        .launchUrl(fragment.context ?: return, Uri.parse(url))
                    interstitialAd.show(fragment.activity ?: return)
                }
            })
    }

    /**
     * Works like loadDFP but requests the NEWS_INTERSTITIAL_AD_AM unit and uses requireContext,
     * which throws if the fragment is detached at the moment of the tap.
     */
    private fun loadAdmob(fragment: Fragment, loadingAdDialog: LoadingAdDialog, url: String){
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(
            fragment.requireContext(),
            Constants.NEWS_INTERSTITIAL_AD_AM,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    dismissWithExceptionHandling(loadingAdDialog)
                    CustomTabsIntent.Builder().build()
                        .launchUrl(fragment.context ?: return, Uri.parse(url))
                }

                // Follows the same order as the Ad Manager path: dismiss the dialog, open the URL,
                // then show the ad if an activity is still attached.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    dismissWithExceptionHandling(loadingAdDialog)
                    CustomTabsIntent.Builder().build()
                        .launchUrl(fragment.context ?: return, Uri.parse(url))
                    interstitialAd.show(fragment.activity ?: return)
                }
            })
    }


    /**
     * Dismisses even after the host has saved its state. Any exception is ignored, including the
     * one raised when the dialog is null, so calling this more than once is harmless.
     */
    fun dismissWithExceptionHandling(dialog: DialogFragment?) {
        try {
            dialog!!.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

}
