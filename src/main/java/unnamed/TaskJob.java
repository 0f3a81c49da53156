/*
 * A job that stays active until it is cancelled, keeping the cause of its cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class TaskJob {
    private volatile CancellationException cause;

    public boolean isActive() {
        return cause == null;
    }

    public CancellationException cancellationCause() {
        return cause;
    }

    public void cancel(CancellationException cause) {
        if (this.cause == null) {
            this.cause = cause != null ? cause : new CancellationException("Job was cancelled");
        }
    }
}
