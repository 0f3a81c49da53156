/*
 * Finishes games API requests: with the outcome, or with a failure naming the request code.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesApiClient {
    public void finishWithResult(TaskCompletionSource completion, ResolutionOutcome outcome) {
        completion.trySetResult(outcome);
    }

    public void finishWithFailure(TaskCompletionSource completion, int requestCode, Intent data, boolean recoverable, boolean signInRequired) {
        completion.trySetException(new IllegalStateException("Resolution failed for request " + requestCode));
    }
}
