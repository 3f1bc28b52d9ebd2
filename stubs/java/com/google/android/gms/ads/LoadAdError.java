// Stand-in for Google Mobile Ads' LoadAdError.
package com.google.android.gms.ads;

/**
 * Holds only a message, with no error code.
 */
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    static LoadAdError noFill() {
        return new LoadAdError("No fill: the ad unit id is empty");
    }
}
