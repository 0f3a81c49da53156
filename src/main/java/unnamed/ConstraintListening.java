/*
 * Starts tracking a worker's constraints on the given executor.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.concurrent.Executor;

public final class ConstraintListening {
    public static ListenerJob listen(ConstraintChecker checker, WorkSpecRecord spec, Executor executor, ConstraintTrackingWorker worker) {
        ListenerJob job = new ListenerJob(checker, spec, worker);
        executor.execute(job);
        return job;
    }
}
