/*
 * Loads a consent form with the Google User Messaging Platform for PaybackActivity.instance when
 * run. ConsentFormCallback receives both load outcomes and routes them back through the static
 * handlers here. A failed load shows a toast with the error, the consent status and the device
 * country. A successful load opens the privacy options form. When that form closes, the cached
 * consent information is refreshed, the ads SDK is started if ads may now be requested, and the
 * online permission status is refreshed.
 */
package net.fensaza.pb3;

import android.widget.Toast;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Locale;

class PrivacyOptionsLoader implements Runnable {

  /**
   * Passed to PaybackActivity's static accessors, while toasts and forms use the static instance.
   */
  final PaybackActivity activity;

  public PrivacyOptionsLoader(PaybackActivity act) {
    activity = act;
  }

  /**
   * Static entry point that lets ConsentFormCallback reach the private failure handler.
   */
  public static void handleLoadFailure(PrivacyOptionsLoader self, FormError err) {
    self.showLoadFailure(err);
  }

  public static void handleLoadSuccess(PrivacyOptionsLoader self, ConsentForm f) {
    self.showPrivacyOptions(f);
  }

  @Override public void run() {
    // Two separate callback objects are created, one for the success listener and one for the
    // failure listener.
    UserMessagingPlatform.loadConsentForm(
      /* context= */ PaybackActivity.instance,
      /* successHandler= */ new ConsentFormCallback(this),
      /* failureHandler= */ new ConsentFormCallback(this));
  }

  private void showLoadFailure(FormError loadError) {
    // The toast ends with "(error code, consent status, country)".
    String countryCode = Locale.getDefault().getCountry();

    int errorCode = loadError.getErrorCode();
    Toast.makeText(PaybackActivity.instance,
      "Load consent options failed: " + loadError.getMessage() +
        " (" + errorCode + "," +
          PaybackActivity.getConsentInformation(activity)
            .getConsentStatus() +
          "," + countryCode + ")",
      Toast.LENGTH_LONG).show();
  }

  private void showPrivacyOptions(ConsentForm form) {
    UserMessagingPlatform.showPrivacyOptionsForm(
      PaybackActivity.instance,
      /* onConsentFormDismissedListener= */ new
      ConsentForm.OnConsentFormDismissedListener() {
        @Override public void onConsentFormDismissed(
            FormError formError) {
          // A null error means the form closed normally, so no toast is shown.
          if (formError != null) {
            String countryCode = Locale.getDefault().getCountry();
            Toast.makeText(
              PaybackActivity.instance,
              "Show consent options failed: " +
                  formError.getMessage() + " (" +
                  formError.getErrorCode() + "," +
                  PaybackActivity.getConsentInformation(activity)
                      .getConsentStatus() +
                  "," + countryCode + ")",
              Toast.LENGTH_LONG).show();
          }
          // Refresh the cached consent state after the options form closes.
          PaybackActivity.setConsentInformation(activity,
            UserMessagingPlatform.getConsentInformation(PaybackActivity.instance));
          // Reads the freshly stored information, so a consent change made in the form takes
          // effect at once.
          if (PaybackActivity.getConsentInformation(activity).canRequestAds()) {
            PaybackActivity.initMobileAdsSdkNow(activity);
          }
          // Runs whether or not the form reported an error.
          PaybackActivity.refreshOnlinePermissionStatus(activity);
        }
      }
    );
  }

}
