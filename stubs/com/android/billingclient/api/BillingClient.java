/*
 * Stand-in for the store's billing service (not served here). It answers unpaid: no purchase is
 * owned, so consume fails, unless a purchase token has been put in owned.
 */
package com.android.billingclient.api;

import java.util.HashSet;
import java.util.Set;

public class BillingClient {
    public static final Set<String> owned = new HashSet<>();

    /** Consumes an owned purchase; false when the token is not owned. */
    public static synchronized boolean consume(String purchaseToken) {
        return owned.remove(purchaseToken);
    }
}
