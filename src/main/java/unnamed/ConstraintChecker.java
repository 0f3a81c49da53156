/*
 * Checks a work spec's constraints against the device: a network must be connected when one is
 * required, and the battery charging when that is required.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.BatteryManager;

public final class ConstraintChecker {
    private final Context trackers;

    public ConstraintChecker(Context trackers) {
        this.trackers = trackers;
    }

    public boolean areConstraintsMet(WorkSpecRecord spec) {
        if (spec.requiresNetwork && trackers.getSystemService(ConnectivityManager.class).getActiveNetwork() == null) {
            return false;
        }
        if (spec.requiresCharging) {
            Intent battery = trackers.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        }
        return true;
    }
}
