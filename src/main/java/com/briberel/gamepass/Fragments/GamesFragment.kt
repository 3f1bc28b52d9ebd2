/*
 * Shows a pull-to-refresh list of games from a POST endpoint, with one optional native ad from
 * AdMob, Ad Manager or AppLovin MAX. The games request and the ad load run at the same time, and
 * they can finish in either order. Each success or failure callback sets its own flag
 * (isGamesLoaded or isAdLoaded) and calls proceedIfReady. That method stops the spinner and builds
 * a GamesAdapter only once both flags are set. fetchGames turns each JSON item into a Game with
 * its Server list and converts its times from Asia/Karachi to the device zone. It then sorts the
 * games and rebuilds finalList, which the adapter receives along with nativeAdWrapper.
 */
package com.briberel.gamepass.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.briberel.gamepass.Adapters.GamesAdapter
import com.briberel.gamepass.Models.Ad
import com.briberel.gamepass.Models.Game
import com.briberel.gamepass.Models.NativeAdWrapper
import com.briberel.gamepass.Models.Server
import com.briberel.gamepass.R
import com.briberel.gamepass.Utils.ApiUtils
import com.briberel.gamepass.Utils.AppPreferences
import com.briberel.gamepass.Utils.Constants

import java.text.SimpleDateFormat
import java.util.TimeZone

import org.json.JSONObject

class GamesFragment : Fragment() {
    var gamesRecyclerView: RecyclerView? = null
    /**
     * Scratch list for parsed games; it is cleared on each successful response, then sorted into
     * finalList.
     */
    private val gameList = ArrayList<Any>()
    var linkTitles = ArrayList<String>()
    var links = ArrayList<String>()
    private var mAppPreferences: AppPreferences? = null
    var logger: AppEventsLogger? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * The two readiness flags are never reset to false, so after the first load each refresh is
     * gated only by its own games response.
     */
    var isAdLoaded = false
    var isGamesLoaded = false
    /**
     * Set through withInReview and passed unchanged to the adapter.
     */
    var inReview = false
    var nativeAdWrapper: NativeAdWrapper? = null
    /**
     * The list the adapter shows: an optional Ad placeholder at index 0, followed by the sorted
     * games.
     */
    var finalList = ArrayList<Any>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_games, container, false)
        mAppPreferences = AppPreferences(context)
        logger = AppEventsLogger.newLogger(context)
        gamesRecyclerView = view.findViewById(R.id.gamesRecyclerView)
        gamesRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh)
        swipeRefreshLayout?.setOnRefreshListener {
            // A refresh reruns only the games request; the ad and nativeAdWrapper from the first
            // load are reused.
            fetchGames()
        }
        // The spinner is shown at once and is turned off only in proceedIfReady.
        swipeRefreshLayout?.isRefreshing = true
        // With ads off by preference or by constant, the ad side counts as settled here, so
        // proceedIfReady waits only for the games.
        if (mAppPreferences!!.shouldShowAds() && Constants.HOME_AD_ENABLED)
            loadNativeAd()
        else
            isAdLoaded = true
        fetchGames()
        return view
    }

    fun fetchGames(){
        // The stored country id goes in the form body as country_restriction.
        AndroidNetworking.post(ApiUtils.GAME_API)
            .addBodyParameter("country_restriction",mAppPreferences!!.countryId).setTag("Games").build().getAsJSONObject(object :
                JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    // This is set before the ok check, so an error answer also settles the games
                    // side and proceedIfReady() stops the spinner.
                    isGamesLoaded = true
                    if (response!!.getBoolean("ok")){
                        val responseJSONArray = response.getJSONArray("response")
                        // Clearing makes a refresh replace the games rather than append to them.
                        gameList.clear()
                        val length = responseJSONArray.length()

                        if (length > 0) {
                            for (i in 0 until length) {
                                val data = responseJSONArray
                                    .getJSONObject(i)
                                val urls = ArrayList<Server>()
                                val sources = data.getJSONArray("sources")
                                val primaryLink = data.getJSONObject("channel")
                                    .getString("stream")
                                val headers = data.getString("primary_headers")
                                // The primary stream always comes first in urls, with id "pri" and
                                // title "Primary", followed by the sources in response order.
                                urls.add(Server("pri", primaryLink, "Primary", headers))
                                val sourcesCount = sources.length()
                                if(sourcesCount > 0) {
                                    for (j in 0 until sourcesCount) {
                                        val channelData = sources
                                            .getJSONObject(j)
                                        // The numeric id is turned into a string so every Server
                                        // id has the same type as "pri".
                                        val id: String = channelData
                                            .getInt("id").toString()
                                        val url: String = channelData
                                            .getString("stream")
                                        val title: String = channelData
                                            .getString("title")
                                        val sec_headers: String =
                                            channelData.getString("headers")
                                        urls.add(
                                            Server(
                                                id,
                                                url,
                                                title,
                                                sec_headers
                                            )
                                        )
                                    }
                                }
                               // The date and time fields are joined with a space to match the
                               // yyyy-MM-dd HH:mm:ss pattern the converters parse. is_live maps to
                               // true only when it equals 1.
                               gameList.add(
                                    Game(
                                        data.getJSONObject("league").getString("name"),
                                        getIconName(
                                            data.getJSONObject("league")
                                                .getString("icon")),
                                        data.getJSONObject("team_one").getString("name"),
                                        data.getJSONObject("team_two").getString("name"),
                                        getIconName(
                                            data.getJSONObject("team_one")
                                                .getString("logo")),
                                        getIconName(
                                            data.getJSONObject("team_two")
                                                .getString("logo")),
                                        localDate(data.getString("date") + " " + data.getString("time")),
                                        localDateTime(data.getString("date") + " " + data.getString("time")),
                                        "",
                                        urls,
                                        data.getInt("is_live") == 1
                                    )
                                )

                            }

                        }

                        // Kotlin's sortedBy is stable, so the second sort puts live games first
                        // but keeps league-name order within each group. For example, B(not live),
                        // A(live), C(live) becomes A, B, C by name, then A, C, B by live.
                        val sortedGameList =
                            gameList.sortedBy {
                                it as Game
                                it.leagueName
                            }.sortedByDescending {
                                it as Game
                                it.isLive
                            }
                        if (finalList.size > 0) {
                            finalList.clear()
                        }

                        finalList.addAll(sortedGameList)

                        // Only the preference is checked here; the placeholder goes at index 0,
                        // ahead of every game.
                        if (mAppPreferences!!.shouldShowAds()) {
                            finalList.add(0, Ad())
                        }

                        proceedIfReady()

                    }else{
                        // The server's error text is shown, and finalList keeps the previous
                        // items, so proceedIfReady rebuilds the adapter with the old list.
                        Toast.makeText(context,response.getString("error"),Toast.LENGTH_SHORT).show()
                        proceedIfReady()
                    }
                }

                override fun onError(anError: ANError?) {
                    Toast.makeText(context,"Network error",Toast.LENGTH_SHORT).show()
                    // A network failure also settles the games side, so the spinner does not keep
                    // spinning.
                    isGamesLoaded = true
                    proceedIfReady()
                }
            })
    }

    /**
     * Prefixes a relative path from the response with ApiUtils.BASE. For example, "a.png" becomes
     * ApiUtils.BASE + "a.png".
     */
    fun getIconName(originalName : String): String {
        return ApiUtils.BASE + originalName
    }

    /**
     * Expects text like "title;link,title;link" and keeps only the first two pairs, with spaces
     * removed from the links. For example, "A;u 1,B;u2" gives titles [A, B] and links [u1, u2]. It
     * needs at least two comma parts, each containing a semicolon.
     */
    fun parseAdditionalLinks(unparsed: String) {
        val splitTemp = unparsed.split(",")
        if (linkTitles.size > 0) {
            linkTitles.clear()
            links.clear()
        }
        linkTitles.add(splitTemp[0].split(";")[0])
        linkTitles.add(splitTemp[1].split(";")[0])
        links.add(splitTemp[0].split(";")[1].replace(" ", ""))
        links.add(splitTemp[1].split(";")[1].replace(" ", ""))
    }

    /**
     * Inserts at position index, so the Ad takes that index and later items shift one to the
     * right.
     */
    fun addAfterIndex(index: Int, arrayList: ArrayList<Any?>) {
        arrayList.add(index, Ad())
    }

    /**
     * Reads the server string as Asia/Karachi time and formats it in the device's default zone as
     * "HH:mm, d MMMM". For example, 18:30 in Karachi (UTC+5) shows as 13:30 on a UTC device. If
     * parsing fails, the fixed fallback string is returned instead.
     */
    fun localDateTime(serverDate : String): String {
        //define the format of server
        val serverDateFormat = "yyyy-MM-dd HH:mm:ss"

        //convert the string to Date object
        val sdf = SimpleDateFormat(serverDateFormat)
        sdf.timeZone = TimeZone.getTimeZone("Asia/Karachi")

        val pktDate: String
        try {
            val date = sdf.parse(serverDate)
            val tz = TimeZone.getDefault()

            // Make a date format object to get the local date
            val dateFormat = SimpleDateFormat("HH:mm, d MMMM")
            dateFormat.timeZone = tz //set the timezone to the result
            pktDate = dateFormat.format(date)

        } catch (e: Exception) {
            return "0000-00-00 00:00:00"
        }
        return pktDate
    }

    /**
     * Does the same conversion as localDateTime but outputs "d MMMM yyyy", so the day can change.
     * For example, 02:00 in Karachi falls on the previous day for a UTC device.
     */
    fun localDate(serverDate : String): String {
        //define the format of server
        val serverDateFormat = "yyyy-MM-dd HH:mm:ss"

        //convert the string to Date object
        val sdf = SimpleDateFormat(serverDateFormat)
        sdf.timeZone = TimeZone.getTimeZone("Asia/Karachi")

        val pktDate: String
        try {
            val date = sdf.parse(serverDate)
            val tz = TimeZone.getDefault()

            // Make a date format object to get the local date
            val dateFormat = SimpleDateFormat("d MMMM yyyy")
            dateFormat.timeZone = tz //set the timezone to the result
            pktDate = dateFormat.format(date)

        } catch (e: Exception) {
            return "0000-00-00 00:00:00"
        }
        return pktDate
    }

    /**
     * Returns this so it can be chained when the fragment is created. It only affects adapters
     * built after the call.
     */
    fun withInReview(inReview: Boolean): GamesFragment {
        this.inReview = inReview
        return this
    }

    /**
     * Constants.PREF_H picks the network: ADMOB, DFP, or AppLovin for anything else. Each branch
     * records adNetwork in a new wrapper so the adapter knows which ad field to read. Every branch
     * settles isAdLoaded on both success and failure.
     */
    fun loadNativeAd() {
        nativeAdWrapper = NativeAdWrapper()
        //AdMob
        if (Constants.PREF_H == Constants.ADMOB) {
            nativeAdWrapper!!.adNetwork = Constants.ADMOB
            val builder = AdLoader.Builder(context, Constants.HOME_GAME_AD_AM)
            builder.forNativeAd { nativeAd ->
                // Drop the ad if the fragment is detached or hidden by now; the ad side is still
                // settled.
                if (context == null || !isVisible) {
                    nativeAd.destroy()
                    isAdLoaded = true
                    proceedIfReady()
                    return@forNativeAd
                }
                nativeAdWrapper!!.amNativeAd = nativeAd
                isAdLoaded = true
                proceedIfReady()
            }
            // Video ads start with sound on.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(false)
                .build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)
            val adLoader = builder.withAdListener(object : AdListener() {
                // On failure the wrapper keeps its adNetwork but holds no ad.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isAdLoaded = true
                    proceedIfReady()
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else if (Constants.PREF_H == Constants.DFP) {
            nativeAdWrapper!!.adNetwork = Constants.DFP
            val builder = AdLoader.Builder(context, Constants.HOME_GAME_AD_DFP)
            builder.forNativeAd { nativeAd ->
                // Drop the ad if the fragment is detached or hidden by now; the ad side is still
                // settled.
                if (context == null || !isVisible) {
                    nativeAd.destroy()
                    isAdLoaded = true
                    proceedIfReady()
                    return@forNativeAd
                }
                nativeAdWrapper!!.dfpNativeAd = nativeAd
                isAdLoaded = true
                proceedIfReady()
            }
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(false)
                .build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isAdLoaded = true
                    proceedIfReady()
                }
            }).build()
            // Ad Manager needs AdManagerAdRequest instead of the plain AdRequest used by AdMob.
            adLoader.loadAd(AdManagerAdRequest.Builder().build())
        } else {
            nativeAdWrapper!!.adNetwork = Constants.APPLOVIN
            // Unlike the Google branches, this path stores the rendered view without checking
            // whether the fragment is attached or visible.
            val nativeAdLoader = MaxNativeAdLoader(Constants.HOME_GAME_AD, context)
            nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
                    isAdLoaded = true
                    nativeAdWrapper!!.maxNativeAdView = nativeAdView
                    proceedIfReady()
                }

                override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    isAdLoaded = true
                    proceedIfReady()
                }
            })
            nativeAdLoader.loadAd(createAppLovinNativeAdView())
        }
    }

    /**
     * Maps each MAX asset slot (title, body, advertiser, media, options, call to action) onto a
     * view id in the applovin_native_ad layout.
     */
    private fun createAppLovinNativeAdView(): MaxNativeAdView {
        val binder =
            MaxNativeAdViewBinder.Builder(R.layout.applovin_native_ad).setTitleTextViewId(R.id.native_ad_title)
                .setBodyTextViewId(R.id.native_ad_body).setAdvertiserTextViewId(R.id.ad_store)
                .setMediaContentViewGroupId(R.id.media_view).setOptionsContentViewGroupId(R.id.options_view)
                .setCallToActionButtonId(R.id.native_ad_call_to_action).build()
        return MaxNativeAdView(binder, context)
    }

    /**
     * The gate runs after every callback, so it can run several times, and each pass that finds
     * both flags set builds a new adapter.
     */
    fun proceedIfReady() {
        if (isAdLoaded && isGamesLoaded) {
            swipeRefreshLayout?.isRefreshing = false
            // A detached fragment gets a null adapter instead of one built without a context.
            // Otherwise the adapter shares the live finalList and nativeAdWrapper.
            gamesRecyclerView?.adapter = if (context == null) null else GamesAdapter(this, mAppPreferences, finalList, nativeAdWrapper, inReview, logger)
        }
    }

}
