/* Stand-in for an ad SDK that is not served here: a plain no-op, so the app code that calls it runs. */
package com.vungle.ads.internal.session;

import java.io.File;

public class b {
    public static void b(File file) { }
}
