package com.briberel.gamepass.Models

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.briberel.gamepass.Utils.Constants

class NativeAdWrapper() {
    /**
     * Holds DFP unless a caller assigns another network code.
     */
    var adNetwork: Int = Constants.DFP  // default ad network
    var dfpNativeAd: NativeAd? = null
    var amNativeAd: NativeAd? = null
    var maxNativeAdView: MaxNativeAdView? = null

}
