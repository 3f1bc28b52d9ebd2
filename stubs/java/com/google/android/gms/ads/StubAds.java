// Part of the Google Mobile Ads stand-in: how every stand-in ad load ends. A load fills when its
// ad unit id is non-empty and fails with no fill when it is empty; either way the callback runs
// on the main thread after LOAD_MILLIS, as a network's answer would.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StubAds {
    public static final long LOAD_MILLIS = 500;

    public interface Result {
        void filled();

        void failed(LoadAdError error);
    }

    private StubAds() {
    }

    /** Hands ad to the callback when the load fills. */
    public static <T> void load(String adUnitId, AdLoadCallback<? super T> callback, T ad) {
        load(adUnitId, new Result() {
            @Override
            public void filled() {
                callback.onAdLoaded(ad);
            }

            @Override
            public void failed(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    public static void load(String adUnitId, Result result) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                result.failed(LoadAdError.noFill());
            } else {
                result.filled();
            }
        }, LOAD_MILLIS);
    }
}
