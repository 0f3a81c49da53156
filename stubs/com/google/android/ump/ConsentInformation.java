/*
 * Stand-in for the consent SDK's consent information (not served here): the status kept in the
 * app's preferences, 0 unknown, 1 not required, 2 required, 3 obtained.
 */
package com.google.android.ump;

public class ConsentInformation {
    private final int status;

    public ConsentInformation(int status) {
        this.status = status;
    }

    public int getConsentStatus() {
        return status;
    }

    public boolean canRequestAds() {
        return status == 1 || status == 3;
    }
}
