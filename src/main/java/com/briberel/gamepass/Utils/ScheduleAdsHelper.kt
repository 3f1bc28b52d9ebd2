/*
 * Loads up to three native ads into a shared in-memory list and hands them out one at a time in
 * rotation through AdsIterator. loadAds must run before loadAndShowNativeAd can return anything;
 * until an ad arrives, it returns null.
 */
package com.briberel.gamepass.Utils

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd

class ScheduleAdsHelper {
    companion object{
        /**
         * Every AdsIterator created here wraps this one list, so ads build up across loadAds calls
         * and nothing here removes them.
         */
        private var adsList = ArrayList<UnifiedNativeAd>()
        var iterator = AdsIterator(adsList)
        val context: Context? = null
        var adLoader: AdLoader? = null

        fun loadAds(context: Context) {

            adLoader = AdLoader.Builder(
                context,
                "ca-app-pub-0000000000000000/0000000000"
            )
                .forUnifiedNativeAd { unifiedNativeAd ->
                    // A native ad loaded successfully, reset the iterator and add the ad to the list.
                    iterator = AdsIterator(adsList)
                    // The new iterator wraps the same list, so the ad added right after it is
                    // visible to it.
                    adsList.add(unifiedNativeAd)

                }
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()

            // Requests three ads in one call; each success runs the callback above on its own.
            adLoader?.loadAds(AdRequest.Builder().build(), 3)
        }

        fun loadAndShowNativeAd(): UnifiedNativeAd? {
            if(iterator.hasNext()){
                return iterator.next()
            }else{
                return null
            }
        }

    }

}
