package com.briberel.gamepass.Models

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdWrapper() {
    /**
     * Holds 2 unless a caller assigns another network code.
     */
    var adNetwork: Int = 2  // default ad network
    var dfpNativeAd: NativeAd? = null
    var amNativeAd: NativeAd? = null
    var maxNativeAdView: MaxNativeAdView? = null

}
