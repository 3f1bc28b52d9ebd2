// Stand-in for Google Mobile Ads' AdLoader: loads plain native ads named after their ad unit.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * Runs count separate loads with no cap, where the SDK loads at most five ads per call.
     */
    public void loadAds(AdRequest request, int count) {
        for (int i = 0; i < count; i++) {
            StubAds.load(builder.adUnitId, new StubAds.Result() {
                @Override
                public void filled() {
                    if (builder.nativeListener != null) {
                        builder.nativeListener.onNativeAdLoaded(new NativeAd(builder.adUnitId));
                    }
                    if (builder.unifiedListener != null) {
                        builder.unifiedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
                    }
                }

                @Override
                public void failed(LoadAdError error) {
                    if (builder.adListener != null) builder.adListener.onAdFailedToLoad(error);
                }
            });
        }
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            unifiedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * Options are ignored in this stub, whereas the SDK applies them to the loaded ads.
         */
        public Builder withNativeAdOptions(com.google.android.gms.ads.nativead.NativeAdOptions options) {
            return this;
        }

        /**
         * Ignored as well.
         */
        public Builder withNativeAdOptions(com.google.android.gms.ads.formats.NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
