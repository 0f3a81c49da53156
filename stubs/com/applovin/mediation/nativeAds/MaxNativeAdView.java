/* Stand-in for an ad SDK that is not served here: a plain no-op, so the app code that calls it runs. */
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void d(MaxNativeAdView view) { }
}
