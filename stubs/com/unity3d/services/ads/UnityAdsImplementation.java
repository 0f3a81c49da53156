/* Stand-in for an ad SDK that is not served here: a plain no-op, so the app code that calls it runs. */
package com.unity3d.services.ads;

import com.unity3d.ads.core.domain.InternalLoadListener;

public class UnityAdsImplementation {
    public static void a(InternalLoadListener listener) { }
}
