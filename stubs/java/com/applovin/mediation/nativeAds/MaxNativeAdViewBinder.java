// Stand-in for AppLovin MAX's MaxNativeAdViewBinder: the layout and the ids of its asset views.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    final int layoutId;
    final int titleTextViewId;
    final int bodyTextViewId;
    final int advertiserTextViewId;
    final int callToActionButtonId;

    private MaxNativeAdViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleTextViewId = b.titleTextViewId;
        bodyTextViewId = b.bodyTextViewId;
        advertiserTextViewId = b.advertiserTextViewId;
        callToActionButtonId = b.callToActionButtonId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleTextViewId, bodyTextViewId, advertiserTextViewId, callToActionButtonId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder setTitleTextViewId(int id) {
            titleTextViewId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            bodyTextViewId = id;
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            advertiserTextViewId = id;
            return this;
        }

        /**
         * The id is dropped in this stub, so no media view is filled, unlike MAX, which places the
         * ad's media there.
         */
        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        /**
         * Also dropped here, whereas MAX puts the ad options view in this group.
         */
        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            callToActionButtonId = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
