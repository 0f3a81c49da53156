/*
 * Implements both consent-form load listeners and forwards each outcome to the static handlers of
 * its owning PaybackActivity$8.
 */
package net.fensaza.pb3;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {

  public final PaybackActivity$8 owner;

  public ConsentFormCallback(PaybackActivity$8 PaybackActivity8) {
    owner = PaybackActivity8;
  }

 @Override
 public final void onConsentFormLoadFailure(FormError loadError){
   // The owner then shows the failure toast.
   PaybackActivity$8.handleLoadFailure(owner, loadError); 
 }

 @Override
 public final void onConsentFormLoadSuccess(ConsentForm f){
   // The owner then opens the privacy options form.
   PaybackActivity$8.handleLoadSuccess(owner, f); 
 }

}
