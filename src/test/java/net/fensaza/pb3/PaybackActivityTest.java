/*
 * Starts the app under Robolectric and prints what it shows: its log lines and toasts.
 */
package net.fensaza.pb3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric, so the activity, preferences, toasts and connectivity manager are
 * simulated inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class PaybackActivityTest {

    @Before
    public void printLog() {
        // Sends every Android log call to standard output, so a failing run shows the activity's
        // log lines; ShadowLog still keeps them for logged().
        ShadowLog.stream = System.out;
    }

    /**
     * Creates, starts and resumes the activity, then idles the main looper so tasks posted during
     * startup have run before assertions read the log. Prints the latest toast text, or null when
     * none was shown.
     */
    private PaybackActivity start() {
        PaybackActivity activity = Robolectric.setupActivity(PaybackActivity.class);
        ShadowLooper.idleMainLooper();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        return activity;
    }

    /**
     * True only when a line logged under the PaybackActivity tag has exactly this message; partial
     * matches do not count.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("PaybackActivity").stream().anyMatch(l -> l.msg.equals(message));
    }

    @Test
    public void startLoadsGameAndConsentFormStartsAds() {
        PaybackActivity activity = start();
        assertTrue(logged("Game loaded"));
        assertTrue(logged("Mobile ads started"));
        assertTrue(logged("Online permission: true"));
        assertEquals(3, PaybackActivity.getConsentInformation(activity).getConsentStatus());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consentFormLoadFailureShowsToast() {
        // With no default network and no active network info, loading the consent options fails,
        // so the test expects the failure toast and no ads start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        // Only the message prefix is checked; the text after the codes is not pinned.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Load consent options failed: No network connection (2,0,"));
        assertFalse(logged("Mobile ads started"));
    }

    @Test
    public void coinsAreGivenOnceAndConsumedThroughBilling() {
        PaybackActivity activity = start();
        CoinDelivery coins = activity.coins;
        // The repeated purchase of token t1 must not be given twice, and next() hands out its
        // product.
        coins.bought("t1", "coins100");
        coins.bought("t1", "coins100");
        assertEquals("coins100", coins.next());
        // Marking t1 as owned lets its consumption after given() succeed, which clears busy and
        // records t1 in the coins preferences.
        BillingClient.owned.add("t1");
        coins.given();
        assertFalse(coins.busy());
        assertTrue(activity.getSharedPreferences("coins", Context.MODE_PRIVATE).getBoolean("t1", false));
        // Unpaid: the store owns no t2, so its consumption fails and t2 stays known.
        activity.getSharedPreferences("coins", Context.MODE_PRIVATE).edit().putBoolean("t2", true).commit();
        // Because t2 is already in the preferences, neither purchase yields a product for next().
        coins.bought("t2", "coins5");
        coins.bought("t2", "coins5");
        assertNull(coins.next());
        assertFalse(coins.busy());
    }
}
