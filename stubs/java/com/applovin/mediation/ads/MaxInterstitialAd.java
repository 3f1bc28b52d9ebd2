// Stand-in for AppLovin MAX's MaxInterstitialAd. It fills when its ad unit id is non-empty;
// showing it shows nothing.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StubAds;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StubAds.load(adUnitId, new StubAds.Result() {
            @Override
            public void filled() {
                ready = true;
                listener.onAdLoaded(new MaxAd());
            }

            @Override
            public void failed(LoadAdError error) {
                listener.onAdLoadFailed(adUnitId, new MaxError());
            }
        });
    }

    /**
     * ready stays true after showAd in this stub, unlike MAX, where a shown ad is used up and must
     * be loaded again.
     */
    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        Log.i("MaxInterstitialAd", "showAd: the stand-in shows nothing");
    }
}
