/*
 * Shows a pull-to-refresh news list that may have one native ad at its top. Two asynchronous jobs
 * run side by side: fetchNews fills list with NewsAr items and sets newsFetched, while
 * loadNativeAd asks AdMob, Ad Manager or AppLovin for an ad, stores it in nativeAdWrapper, inserts
 * an "Ad" marker and sets adLoaded. The success and failure callbacks of each job set its flag and
 * call proceedIfReady, so whichever job finishes second installs a NewsAdapter over the shared
 * list. A refresh clears both flags and the marker, then repeats both jobs.
 */
package com.briberel.gamepass.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.briberel.gamepass.Adapters.NewsAdapter
import com.briberel.gamepass.Models.NativeAdWrapper
import com.briberel.gamepass.Models.NewsAr
import com.briberel.gamepass.R
import com.briberel.gamepass.Utils.ApiUtils
import com.briberel.gamepass.Utils.Constants

import java.text.SimpleDateFormat
import java.util.ArrayList

import org.json.JSONArray
import org.ocpsoft.prettytime.PrettyTime

class NewsFragment : Fragment() {
    /**
     * Set true once the ad attempt ends in any way, or right away when ads are off; proceedIfReady
     * needs both this and newsFetched to be true.
     */
    var adLoaded = false
    var newsFetched = false
    /**
     * Shared with NewsAdapter; it mixes NewsAr items with the String "Ad", which the ad callbacks
     * insert at index 0 so the ad becomes the first row.
     */
    val list: ArrayList<Any> = ArrayList()
    /**
     * Replaced by a new wrapper on each loadNativeAd call; it records which network served the ad
     * and holds that network's ad object.
     */
    var nativeAdWrapper: NativeAdWrapper? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.newsRecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.newsRecyclerView).isNestedScrollingEnabled = false

        fetchNews()

        if (Constants.SHOW_ADS && Constants.NEWS_AD_ENABLED)
            loadNativeAd()
        else
            adLoaded = true

        view.findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener {
            // Both flags and the old "Ad" marker are reset before reloading, so the adapter waits
            // for the fresh results rather than reusing the old ones.
            newsFetched = false
            adLoaded = false
            list.remove("Ad")

            if (Constants.SHOW_ADS && Constants.NEWS_AD_ENABLED)
                loadNativeAd()
            else
                adLoaded = true

            fetchNews()
        }
        // The spinner shows during the first load, and proceedIfReady turns it off once both jobs
        // are done.
        view.findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = true
    }

    private fun fetchNews() {
        AndroidNetworking.get(ApiUtils.NEWS)
            .setTag("News")
            .build()
            .getAsJSONArray(object : JSONArrayRequestListener {
                override fun onResponse(response: JSONArray) {
                    Log.d("MaxAdsDebug", "onResponse")
                    // Replaces the previous news and keeps an "Ad" marker that an ad callback has
                    // already put in. Every object must have title, image, source, url and
                    // updated_at as strings, because getString throws a JSONException otherwise.
                    list.removeAll { it is NewsAr }
                    newsFetched = true
                    // One PrettyTime instance serves all items. Each updated_at must match
                    // yyyy-MM-dd HH:mm:ss and is read in the device's default time zone, then
                    // shown as a phrase relative to now.
                    val prettyTime = PrettyTime()
                    var i = 0
                    // Items are appended in response order after any "Ad" marker, so with an ad
                    // present, a three-item response gives the list Ad, news 0, news 1, news 2.
                    while (i < response.length()) {
                        val jsonObject = response.getJSONObject(i)

                        list.add(
                            NewsAr(
                                jsonObject.getString("title"),
                                jsonObject.getString("image"),
                                jsonObject.getString("source"),
                                jsonObject.getString("url"),
                                prettyTime.format(
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .parse(jsonObject.getString("updated_at"))
                                )
                            )
                        )
                        i++
                    }
                    proceedIfReady()
                }

                override fun onError(anError: ANError) {
                    Log.d("MaxAdsDebug", "onError")
                    // Marks the request as finished, so this call or a later ad callback's
                    // proceedIfReady can still set the adapter.
                    newsFetched = true
                    proceedIfReady()
                }

            })
    }

    /**
     * Starts one asynchronous ad request. Constants.PREF_H picks the network: AdMob for ADMOB, Ad
     * Manager for DFP and AppLovin for anything else. Each branch's callbacks end by setting
     * adLoaded and calling proceedIfReady.
     */
    fun loadNativeAd() {
        nativeAdWrapper = NativeAdWrapper()
        if (Constants.PREF_H == Constants.ADMOB) {
            nativeAdWrapper?.adNetwork = Constants.ADMOB
            val builder = AdLoader.Builder(context, Constants.HOME_GAME_AD_AM)
            builder.forNativeAd { nativeAd: NativeAd ->
                if (context == null || !isVisible) {
                    nativeAd.destroy()
                    adLoaded = true
                    proceedIfReady()
                    return@forNativeAd
                }
                nativeAdWrapper?.amNativeAd = nativeAd
                adLoaded = true
                list.add(0, "Ad")
                proceedIfReady()
            }

            val videoOptions = VideoOptions.Builder()
                .setStartMuted(false)
                .build()

            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            builder.withNativeAdOptions(adOptions)

            // A failed load still counts as finished, so the news is shown without an ad instead
            // of waiting on a flag that would never become true.
            builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adLoaded = true
                    proceedIfReady()
                }
            }).build().loadAd(AdRequest.Builder().build())
        } else if (Constants.PREF_H == Constants.DFP) {
            nativeAdWrapper?.adNetwork = Constants.DFP
            val builder = AdLoader.Builder(context, Constants.HOME_GAME_AD_DFP)
            // Follows the same flow as the AdMob branch, but keeps the ad in dfpNativeAd and loads
            // it with an Ad Manager request.
            builder.forNativeAd { nativeAd: NativeAd ->
                if (context == null || !isVisible) {
                    nativeAd.destroy()
                    adLoaded = true
                    proceedIfReady()
                    return@forNativeAd
                }
                nativeAdWrapper?.dfpNativeAd = nativeAd
                adLoaded = true
                list.add(0, "Ad")
                proceedIfReady()
            }

            val videoOptions = VideoOptions.Builder()
                .setStartMuted(false)
                .build()

            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            builder.withNativeAdOptions(adOptions)

            builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adLoaded = true
                    proceedIfReady()
                }
            }).build().loadAd(AdManagerAdRequest.Builder().build())
        } else {
            // AppLovin fills a view built beforehand by createAppLovinNativeAdView, and the loaded
            // callback stores that filled view in the wrapper rather than a raw ad object.
            nativeAdWrapper?.adNetwork = Constants.APPLOVIN
            val nativeAdLoader = MaxNativeAdLoader(Constants.HOME_GAME_AD, context)
            nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    adLoaded = true
                    nativeAdWrapper?.maxNativeAdView = nativeAdView
                    // Add ad to the list.
                    list.add(0, "Ad")
                    proceedIfReady()
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    adLoaded = true
                    proceedIfReady()
                }
            })

            nativeAdLoader.loadAd(createAppLovinNativeAdView())
        }
    }

    /**
     * Each id must exist in applovin_native_ad, because the binder maps the title, body,
     * advertiser, media, options and call-to-action assets onto those views.
     */
    private fun createAppLovinNativeAdView(): MaxNativeAdView {
        // Create the ad view binder - this defines where each asset will be placed within your ad view.
        // Create a native ad view.
        val binder = MaxNativeAdViewBinder.Builder(R.layout.applovin_native_ad)
            .setTitleTextViewId(R.id.native_ad_title)
            .setBodyTextViewId(R.id.native_ad_body)
            .setAdvertiserTextViewId(R.id.ad_store)
            .setMediaContentViewGroupId(R.id.media_view)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setCallToActionButtonId(R.id.native_ad_call_to_action)
            .build()

        return MaxNativeAdView(binder, context)
    }

    /**
     * Runs after each job ends and does nothing until both flags are true. For example, if the
     * news arrives first, that call returns without effect, and the ad callback's later call stops
     * the spinner and installs a fresh NewsAdapter over the same list.
     */
    fun proceedIfReady() {
        if (adLoaded && newsFetched) {
            view?.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.isRefreshing = false
            // The null-safe calls skip the update once the view is gone, and a null context sets
            // the adapter to null.
            view?.findViewById<RecyclerView>(R.id.newsRecyclerView)?.adapter = context?.let {
                NewsAdapter(
                    this, list, nativeAdWrapper
                )
            }
        }
    }
}
