/*
 * A runnable with the time it was submitted and whether it blocks, as a task queue keeps it.
 */
package unnamed;

public abstract class QueuedTask implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public QueuedTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
