/*
 * Stand-in for the consent SDK (not served here). A form loads only with an active network, and
 * otherwise fails as the SDK does offline. The privacy options form has no one to answer it: it
 * records consent as obtained and is dismissed at once without an error.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager.getActiveNetwork() == null) {
            failure.onConsentFormLoadFailure(new FormError(2, "No network connection"));
        } else {
            success.onConsentFormLoadSuccess(new ConsentForm());
        }
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        activity.getSharedPreferences("consent", Context.MODE_PRIVATE).edit().putInt("status", 3).apply();
        listener.onConsentFormDismissed(null);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context.getSharedPreferences("consent", Context.MODE_PRIVATE).getInt("status", 0));
    }
}
