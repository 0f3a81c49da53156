/* Stand-in for an ad SDK that is not served here: a plain no-op, so the app code that calls it runs. */
package com.tiktok.appevents;

public class TTAppEventLogger {
    public static void g(DeeplinkCallbackWrapper callback) { }
}
