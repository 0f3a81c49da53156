/*
 * The answer to a games sign-in resolution: whether it succeeded, and its result intent.
 */
package unnamed;

import android.content.Intent;

public final class ResolutionResponse {
    public final boolean successful;
    public final Intent intent;

    public ResolutionResponse(boolean successful, Intent intent) {
        this.successful = successful;
        this.intent = intent;
    }
}
