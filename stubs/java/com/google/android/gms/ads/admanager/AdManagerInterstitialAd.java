// Stand-in for Google Ad Manager's AdManagerInterstitialAd. One load method takes any request and
// any load callback whose ad type this ad is.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StubAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            AdLoadCallback<? super AdManagerInterstitialAd> callback) {
        StubAds.load(adUnitId, callback, new AdManagerInterstitialAd());
    }
}
