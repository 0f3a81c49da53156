/* Stand-in for an ad SDK that is not served here: a plain no-op, so the app code that calls it runs. */
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static void D1(AppLovinNativeAdImpl ad) { }
}
