// Stand-in for AppLovin MAX's MaxAd (the SDK is not served by any registry here).
package com.applovin.mediation;

public class MaxAd {
}
