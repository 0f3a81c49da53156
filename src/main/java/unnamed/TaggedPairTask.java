/*
 * Tag 7: when a delegate's work finishes, completes the constraint tracking worker with retry if
 * its constraints became unmet meanwhile, else with the delegate's own result.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class TaggedPairTask implements Runnable {
    public final Object first;
    public final Object second;
    public final byte tag;

    public TaggedPairTask(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public void run() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) first;
        synchronized (worker.b) {
            worker.d.set(worker.c ? new RetryResult() : ((SettableResult) second).value);
        }
    }
}
