/*
 * Feeds a RecyclerView from a mixed list in which Ad entries become native-ad rows and every other
 * entry gets a match row, filled only when it is a Game. A match row shows teams, league, date and
 * Picasso-loaded icons, plus a grid of server buttons laid out three per row. Tapping a server
 * button opens DisclaimerFragment with that server's link and headers. When ads are allowed, it
 * then calls showOrLoadAd, which shows a loading dialog while an interstitial loads from the
 * network picked by Constants.PREF_PI. Native ad rows use the network picked by Constants.PREF_H
 * and take their loaded ad from the shared NativeAdWrapper.
 */
package com.briberel.gamepass.Adapters

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.briberel.gamepass.Fragments.DisclaimerFragment
import com.briberel.gamepass.Fragments.LoadingAdDialog
import com.briberel.gamepass.Models.Ad
import com.briberel.gamepass.Models.Game
import com.briberel.gamepass.Models.NativeAdWrapper
import com.briberel.gamepass.Models.Server
import com.briberel.gamepass.R
import com.briberel.gamepass.Utils.AppPreferences
import com.briberel.gamepass.Utils.Constants
import com.briberel.gamepass.Widgets.GoogleButton
import com.squareup.picasso.Picasso

/**
 * The fragment supplies the context and the host activity for dialogs and ads, and that activity
 * is cast to AppCompatActivity. mAppPreferences is dereferenced with !! when ads are checked, so
 * it must be non-null before any server button is tapped.
 */
class GamesAdapter constructor(
    val fragment: Fragment,
    val mAppPreferences: AppPreferences?,
    var gameList: List<Any>,
    val adWrapper: NativeAdWrapper?,
    val inReview: Boolean,
    val logger: AppEventsLogger?
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var isLoadingAd = true

    /**
     * Holds only a bare FrameLayout; the AppLovin MAX native ad view from the wrapper is added
     * into it at bind time.
     */
    class ApplovinNativeAdViewHolder (view: View) : RecyclerView.ViewHolder(view) {

    }

    /**
     * Wraps native_ad_layout for both AdMob and Ad Manager rows; populateAdMobNativeAdView later
     * registers the same asset views again before it fills them.
     */
    class DFPNativeAdViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        val adView = view.findViewById(R.id.ad_view) as NativeAdView
        /**
         * Registering asset views tells the SDK which child shows which asset, so clicks and
         * impressions are attributed to them.
         */
        init {
            // Register the view used for each individual asset.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        }
    }

    /**
     * The view lookups run once per holder and are reused when the holder is recycled. The button
     * container is rebuilt on every bind.
     */
    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var date = view.findViewById(R.id.date) as TextView
        var timeAndVenue = view.findViewById(R.id.time_and_venue) as TextView
        var teamOneName = view.findViewById(R.id.team_one_name) as TextView
        var teamTwoName = view.findViewById(R.id.team_two_name) as TextView
        var teamOneIcon = view.findViewById(R.id.team_one_ic) as ImageView
        var teamTwoIcon = view.findViewById(R.id.team_two_ic) as ImageView
        var liveBadge = view.findViewById(R.id.live_tag) as ImageView
        var leagueName = view.findViewById(R.id.league_name) as TextView
        var leagueIcon = view.findViewById(R.id.league_icon) as ImageView

        var buttonsContainer  = view.findViewById(R.id.buttons_container) as LinearLayout
    }

    /**
     * Only two view types exist: 0 for Ad entries and 1 for everything else, and
     * onCreateViewHolder branches on exactly these values.
     */
    override fun getItemViewType(position: Int): Int {

        return if (gameList[position] is Ad) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // AdMob and Ad Manager share one inflated layout; any other PREF_H value gets the
            // AppLovin container instead.
            if (Constants.PREF_H == Constants.ADMOB || Constants.PREF_H == Constants.DFP) {
                val nativeAdView = LayoutInflater.from(parent.context).inflate(R.layout.native_ad_layout, parent, false)
                DFPNativeAdViewHolder(nativeAdView)
            } else {
                val adContainer = FrameLayout(parent.context)
                // Converts 200dp to pixels with the system display metrics, e.g. density 2.0 gives
                // 400px, so the MAX ad gets a fixed-height slot.
                val height =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, Resources.getSystem().displayMetrics).toInt()
                adContainer.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
                ApplovinNativeAdViewHolder(adContainer)
            }
        } else {
            val listItemView = LayoutInflater.from(parent.context).inflate(R.layout.schedule_list_item, parent, false)
            CustomViewHolder(listItemView)
        }
    }

    override fun getItemCount(): Int = gameList.size

    /**
     * Both shouldShowAds and PLAYER_AD_ENABLED must hold before anything is shown. The fragment
     * must be attached to an AppCompatActivity, because the loading dialog goes on its
     * supportFragmentManager. The three network branches each dismiss the dialog when their load
     * succeeds or fails. Each call builds and loads a new interstitial; nothing is cached between
     * taps.
     */
    fun showOrLoadAd() {

        if (mAppPreferences!!.shouldShowAds() && Constants.PLAYER_AD_ENABLED) {

            //Create and show the Loading Dialog
            val dialog = LoadingAdDialog()
            dialog.show((fragment.activity as AppCompatActivity).supportFragmentManager, "Loading")

            when (Constants.PREF_PI) {
                Constants.ADMOB -> {

                    val request = AdRequest.Builder().build()

                    InterstitialAd.load(
                        fragment.requireContext(),
                        Constants.PLAYER_AD_AM,
                        request,
                        object : InterstitialAdLoadCallback() {
                            // Runs asynchronously after the load, so the fragment may have
                            // detached in the meantime.
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                Log.d("LaunchInterstitial", "Ad loaded")
                                // A fragment detached by the time the load finishes has no
                                // activity, and the ad is not shown.
                                fragment.activity?.let { interstitialAd.show(it) }
                                try {
                                    // Dismissing allows state loss, so it also works once the host
                                    // has saved its state. A failed dismiss is ignored so the ad
                                    // callback still completes.
                                    dialog.dismissAllowingStateLoss()
                                } catch (e: Exception) { }
                            }

                            // Dismissing on failure keeps the loading dialog from staying on
                            // screen when no ad arrives.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                try {
                                    dialog.dismissAllowingStateLoss()
                                } catch (e: Exception) { }
                            }
                        })
                }
                // Same flow as the AdMob branch, but it loads through Ad Manager with the
                // PLAYER_AD_DFP unit.
                Constants.DFP -> {
                    val request = AdRequest.Builder().build()

                    AdManagerInterstitialAd.load(fragment.requireContext(), Constants.PLAYER_AD_DFP, request,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                Log.d("LaunchInterstitial", "Ad loaded")
                                fragment.activity?.let { interstitialAd.show(it) }
                                try {
                                    dialog.dismissAllowingStateLoss()
                                } catch (e: Exception) { }
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                try {
                                    dialog.dismissAllowingStateLoss()
                                } catch (e: Exception) { }
                            }
                        })
                }
                Constants.APPLOVIN ->{

                    // The ad object is created per call with the fragment's activity. Its listener
                    // is set before loadAd so that the load result reaches it.
                    val interstitialAd = MaxInterstitialAd(Constants.PLAYER_AD, fragment.activity)
                    interstitialAd.setListener(object : MaxAdListener {
                        override fun onAdLoaded(ad: MaxAd) {
                            // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
                            if (interstitialAd.isReady) interstitialAd.showAd()
                            // The dialog is dismissed after the show request, whether or not
                            // isReady allowed the ad to show.
                            try {
                                dialog.dismissAllowingStateLoss()
                            } catch (e: Exception) { }
                        }

                        //region Ignore callbacks
                        override fun onAdDisplayed(ad: MaxAd) {
                            Log.d("MaxDebug", "onAdDisplayed")
                        }

                        override fun onAdHidden(ad: MaxAd) {
                            Log.d("MaxDebug", "onAdHidden")
                        }

                        override fun onAdClicked(ad: MaxAd) {
                            Log.d("MaxDebug", "onAdClicked")
                        }

                        // A load failure is the only MAX path besides onAdLoaded that closes the
                        // loading dialog.
                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                            Log.d("MaxDebug", "onAdLoadFailed")
                            try {
                                dialog.dismissAllowingStateLoss()
                            } catch (e: Exception) { }
                        }

                        // The dialog was already dismissed in onAdLoaded, so a display failure
                        // only logs.
                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            Log.d("MaxDebug", "onAdDisplayFailed")
                        }
                        //endregion
                    })
                    // Load the ad
                    interstitialAd.loadAd()
                }
            }
        }
    }

    /**
     * Clears the container first, because a recycled holder still carries the previous game's
     * rows. Servers are grouped in rows of three as i advances by 3: with 7 servers the rows hold
     * indices 0–2, 3–5 and 6, and the last row has one button.
     */
    private fun generateButtons(servers: List<Server>, buttonsContainer: LinearLayout) {
        buttonsContainer.removeAllViews()
        val numberOfButtons = servers.size
        var i = 0
        while (i < numberOfButtons) {

            val rowLayout = LinearLayout(buttonsContainer.context)

            val extraWeight : Float
            // The weight comes from the total count, not from the row, so every row gets the same
            // value: 7 servers give 1f, 5 give 2f and 6 give 3f.
            when(numberOfButtons%3){
                0 -> extraWeight = 3f
                else -> extraWeight = (numberOfButtons%3).toFloat()
            }

            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, extraWeight)
            // Puts a 10dp top margin above each row to space the rows apart.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            layoutParams.topMargin = height

            rowLayout.layoutParams = layoutParams

            // Buttons are 40dp tall with weight 1, so buttons in the same row split the width
            // equally. One params object is shared by a whole row.
            val buttonLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt(),
                1.0f)
            val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
            buttonLayoutParams.setMarginEnd(margin)

            // Create buttons in this row
            for (j in i until i + 3) {
                if (j < numberOfButtons) { // Check if there are more server names
                    val streamButton = GoogleButton(buttonsContainer.context)
                    streamButton.setTextSize(16f)
                    streamButton.isAllCaps = false
                    streamButton.setTextColor(ResourcesCompat.getColor(buttonsContainer.resources, R.color.colorPrimary, null))
                    streamButton.text = servers[j].name
                    // The server id goes in the tag, and the click handler matches it back against
                    // the captured servers list. A server whose id matches the tag opens a
                    // disclaimer and may trigger an ad; the loop does not stop at the first match,
                    // so duplicate ids open more than one.
                    streamButton.tag = servers[j].id
                    streamButton.background =
                        ResourcesCompat.getDrawable(buttonsContainer.resources, R.drawable.button, null)
                    streamButton.setOnClickListener { v ->

                        for (server in servers) {
                            if (v.tag.equals(server.id)) {

                                val bundle = Bundle()
                                bundle.putString("link", server.link)
                                // Headers are left out when they are empty or the literal text
                                // "null", so DisclaimerFragment then gets no "headers" key.
                                if (server.headers.isNotEmpty() && server.headers != "null") {
                                    bundle.putString("headers", server.headers)
                                }

                                val disclaimerFragment = DisclaimerFragment()
                                disclaimerFragment.arguments = bundle
                                disclaimerFragment.show(
                                    (fragment.activity as AppCompatActivity).supportFragmentManager,
                                    "Disclaimer"
                                )



                                //Show the ad
                                if (mAppPreferences!!.shouldShowAds()) {
                                    showOrLoadAd()
                                }
                            }
                        }
                    }
                    rowLayout.addView(streamButton, buttonLayoutParams)
                }
            }

            // Add the row to the buttons container
            buttonsContainer.addView(rowLayout)

            i += 3 // Move to the next set of three buttons
        }
    }

    /**
     * Game entries are bound into CustomViewHolder. Every other entry is treated as an ad slot and
     * cast to the holder type that matches Constants.PREF_H, which onCreateViewHolder also used.
     */
    override fun onBindViewHolder(myHolder: RecyclerView.ViewHolder, position: Int) {

        val currentObject = gameList[position]

        if (currentObject is Game) {

            val holder = myHolder as CustomViewHolder

            holder.teamOneName.text = currentObject.teamOneName
            holder.teamTwoName.text = currentObject.teamTwoName
            holder.date.text = currentObject.matchDate
            holder.leagueName.text = currentObject.leagueName
            holder.liveBadge.visibility = if (currentObject.isLive) View.VISIBLE else View.GONE

            // Joins time and venue with " - ", e.g. "20:00" and "Main Stadium" give "20:00 - Main
            // Stadium".
            holder.timeAndVenue.text = currentObject.matchTime + " - " + currentObject.matchVenue

            // Each icon load starts a Picasso request bound to its ImageView, so the image lands
            // in whatever holder that view belongs to.
            Picasso.with(holder.teamOneIcon.context).load(currentObject.teamOneIcon)
                .into(holder.teamOneIcon)
            Picasso.with(holder.teamTwoIcon.context).load(currentObject.teamTwoIcon)
                .into(holder.teamTwoIcon)

            Picasso.with(holder.leagueIcon.context).load(currentObject.leagueIcon)
                .into(holder.leagueIcon)



            // Reads the static AppPreferences.IN_REVIEW flag; the buttons are still generated
            // below, only hidden.
            if (AppPreferences.IN_REVIEW) {
                holder.buttonsContainer.visibility = View.GONE
            }

            generateButtons(currentObject.servers, holder.buttonsContainer)

        }
        else{
            // With no wrapper, the ad row stays as it was created and nothing is bound into it.
            if (adWrapper != null) {

                if (Constants.PREF_H == Constants.ADMOB || Constants.PREF_H == Constants.DFP) {

                    val adHolder = myHolder as DFPNativeAdViewHolder
                    if (Constants.PREF_H == Constants.ADMOB) {
                        if (adWrapper.amNativeAd != null) {
                            populateAdMobNativeAdView(adWrapper.amNativeAd!!, adHolder.adView)
                        }
                        else{
                            // Zero-size layout params collapse the row, so an ad that never loaded
                            // leaves no blank gap in the list.
                            adHolder.itemView.visibility = View.GONE
                            adHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    } else{

                        if (adWrapper.dfpNativeAd != null) {
                            populateAdMobNativeAdView(adWrapper.dfpNativeAd!!, adHolder.adView)
                        }
                        else{

                            adHolder.itemView.visibility = View.GONE
                            adHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }

                } else {

                    val adHolder = myHolder as ApplovinNativeAdViewHolder

                    // A View can have only one parent, and one maxNativeAdView is shared by every
                    // ad row. It is therefore detached from the row that held it and moved into
                    // the holder being bound, which leaves earlier ad rows empty.
                    if (adWrapper.maxNativeAdView != null) {
                        // Ensure the MaxNativeAdView is not already attached to another parent
                        if (adWrapper.maxNativeAdView!!.parent != null) {
                            (adWrapper.maxNativeAdView!!.parent as ViewGroup).removeView(adWrapper.maxNativeAdView)
                        }
                        (adHolder.itemView as ViewGroup).addView(adWrapper.maxNativeAdView)
                    }

                }
            }
        }
    }


    /**
     * Kept static so other adapters can fill a NativeAdView without an instance of this adapter.
     */
    companion object {
        // Also fills NewsAdapter's ad rows and DisclaimerFragment's ad, whose layouts use the same
        // asset ids.
        fun populateAdMobNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

            // Asset views are registered here as well, since callers may pass views that never
            // went through DFPNativeAdViewHolder.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as TextView).text = nativeAd.headline


            // An optional asset that is missing is made INVISIBLE, so it keeps its space and the
            // layout does not shift. The icon alone uses GONE.
            if (nativeAd.body == null) {
                adView.bodyView.visibility = View.INVISIBLE
            } else {
                adView.bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView.visibility = View.INVISIBLE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
                adView.iconView.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }

            if (nativeAd.store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }

            // starRating is a Double, converted to Float for the RatingBar.
            if (nativeAd.starRating == null) {
                adView.starRatingView.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }

            // setNativeAd runs last, after every asset view is registered and filled, and it ties
            // the ad to the view for impression and click tracking.
            adView.setNativeAd(nativeAd)
        }
    }
}
