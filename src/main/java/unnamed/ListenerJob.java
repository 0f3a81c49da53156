/*
 * Tracks a running worker's constraints: when it runs while still active and finds them unmet,
 * it flags the worker, so that its result becomes retry.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ListenerJob extends TaskJob implements Runnable {
    private final ConstraintChecker checker;
    private final WorkSpecRecord spec;
    private final ConstraintTrackingWorker worker;

    public ListenerJob(ConstraintChecker checker, WorkSpecRecord spec, ConstraintTrackingWorker worker) {
        this.checker = checker;
        this.spec = spec;
        this.worker = worker;
    }

    @Override
    public void run() {
        if (isActive() && !checker.areConstraintsMet(spec)) {
            synchronized (worker.b) {
                worker.c = true;
            }
        }
    }
}
