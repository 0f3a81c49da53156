/* Stand-in for an ad SDK that is not served here: a plain no-op, so the app code that calls it runs. */
package com.pubmatic.sdk.common;

public class OpenWrapSDKInitializerImpl {
    public static void e(OpenWrapSDKInitializer.Listener listener) { }
}
