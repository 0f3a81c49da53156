/*
 * The log tag of the constraint tracking worker.
 */
package unnamed;

public final class WorkerLogTag {
    public static final String TAG = "ConstraintTrackingWorker";
}
