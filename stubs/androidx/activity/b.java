/* Stand-in for the androidx component activity (not served here). */
package androidx.activity;

import android.app.Activity;

public class b extends Activity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
