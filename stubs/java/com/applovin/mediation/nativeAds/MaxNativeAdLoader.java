// Stand-in for AppLovin MAX's MaxNativeAdLoader: renders a plain ad named after its ad unit into
// the given view, or fails with no fill when the ad unit id is empty.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StubAds;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        StubAds.load(adUnitId, new StubAds.Result() {
            @Override
            public void filled() {
                view.render(adUnitId);
                listener.onNativeAdLoaded(view, new MaxAd());
            }

            @Override
            public void failed(LoadAdError error) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError());
            }
        });
    }
}
