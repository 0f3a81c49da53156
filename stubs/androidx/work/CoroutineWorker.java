/*
 * Stand-in for WorkManager's coroutine worker (not served here): b() cancels the worker's job once
 * its result future has been cancelled.
 */
package androidx.work;

import unnamed.CancelledMarker;
import unnamed.SettableResult;
import unnamed.TaskJob;

public class CoroutineWorker {
    public final SettableResult future = new SettableResult();
    public final TaskJob job = new TaskJob();

    public static void b(CoroutineWorker worker) {
        if (worker.future.value instanceof CancelledMarker) {
            worker.job.cancel(null);
        }
    }
}
