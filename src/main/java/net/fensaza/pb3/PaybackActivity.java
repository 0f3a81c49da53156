/*
 * The app's start. It keeps itself as instance, reads the consent information, owns the coin
 * delivery (consumed through the store's billing, given tokens noted in preferences), posts the
 * game-loaded call and opens the consent options form.
 */
package net.fensaza.pb3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import unnamed.TaggedRunnable;

/**
 * Sets itself up in onCreate: stores itself in the static instance field, fetches the consent
 * information, and builds the coin delivery over a private "coins" preferences file. It then posts
 * a tagged task to the window's decor view and runs a PrivacyOptionsLoader on the UI thread. The
 * static helpers take the activity as an argument and either read or replace its consent
 * information, or log.
 */
public class PaybackActivity extends Activity {
    private static final String TAG = "PaybackActivity";

    static PaybackActivity instance;

    private ConsentInformation consentInformation;
    CoinDelivery coins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so the static field already refers to this activity before either task below
        // is posted.
        instance = this;
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        final SharedPreferences given = getSharedPreferences("coins", Context.MODE_PRIVATE);
        // The consume callback reads the coins field when it runs, not when it is built, so it
        // reaches the delivery assigned here; it passes the negated result of
        // BillingClient.consume.
        coins = new CoinDelivery(
            token -> coins.consumed(token, !BillingClient.consume(token)),
            new CoinDelivery.Notes() {
                @Override public boolean given(String t) {
                    // A token never noted reads as false.
                    return given.getBoolean(t, false);
                }

                @Override public void noteGiven(String t) {
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    given.edit().putBoolean(t, true).apply();
                }
            });
        getWindow().getDecorView().post(new TaggedRunnable(this, (byte) 14));
        runOnUiThread(new PrivacyOptionsLoader(this));
    }

    static ConsentInformation getConsentInformation(PaybackActivity activity) {
        return activity.consentInformation;
    }

    static void setConsentInformation(PaybackActivity activity, ConsentInformation info) {
        activity.consentInformation = info;
    }

    static void initMobileAdsSdkNow(PaybackActivity activity) {
        Log.i(TAG, "Mobile ads started");
    }

    static void refreshOnlinePermissionStatus(PaybackActivity activity) {
        // Relies on consentInformation having been set, by onCreate or setConsentInformation.
        Log.i(TAG, "Online permission: " + activity.consentInformation.canRequestAds());
    }

    public static void invokeGameLoaded(PaybackActivity activity) {
        Log.i(TAG, "Game loaded");
    }
}
