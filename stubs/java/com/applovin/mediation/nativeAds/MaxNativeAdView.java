// Stand-in for AppLovin MAX's MaxNativeAdView: inflates the binder's layout and shows an ad's
// text assets in the views the binder names.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutId, this, true);
    }

    void render(String adUnitId) {
        setText(binder.titleTextViewId, "Ad: " + adUnitId);
        setText(binder.bodyTextViewId, "A native ad of the ad unit " + adUnitId);
        setText(binder.advertiserTextViewId, adUnitId);
        setText(binder.callToActionButtonId, "Open");
    }

    private void setText(int id, String text) {
        TextView view = id == 0 ? null : findViewById(id);
        if (view != null) view.setText(text);
    }
}
