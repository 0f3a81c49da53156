/*
 * The intent that a successful resolution returned.
 */
package unnamed;

import android.content.Intent;

public final class ResolutionIntent {
    public final Intent intent;

    public ResolutionIntent(Intent intent) {
        this.intent = intent;
    }
}
