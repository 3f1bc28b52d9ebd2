// Stand-in for Google Mobile Ads' InterstitialAd. Showing it shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StubAds;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // Nothing is requested over the network; fill depends only on whether the ad unit id is
        // empty, unlike the SDK.
        StubAds.load(adUnitId, callback, new InterstitialAd());
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "show: the stand-in shows nothing");
    }
}
