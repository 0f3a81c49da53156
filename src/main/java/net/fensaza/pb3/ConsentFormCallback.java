/*
 * Implements both consent-form load listeners and forwards each outcome to the static handlers of
 * its owning PrivacyOptionsLoader.
 */
package net.fensaza.pb3;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {

  public final PrivacyOptionsLoader owner;

  public ConsentFormCallback(PrivacyOptionsLoader loader) {
    owner = loader;
  }

 @Override
 public final void onConsentFormLoadFailure(FormError loadError){
   // The owner then shows the failure toast.
   PrivacyOptionsLoader.handleLoadFailure(owner, loadError); 
 }

 @Override
 public final void onConsentFormLoadSuccess(ConsentForm f){
   // The owner then opens the privacy options form.
   PrivacyOptionsLoader.handleLoadSuccess(owner, f); 
 }

}
