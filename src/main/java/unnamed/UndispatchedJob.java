/*
 * Marks, under UndispatchedJob.class in a context, a job started on the caller's thread, which
 * restores a saved thread context itself when it completes.
 */
package unnamed;

public final class UndispatchedJob {
    public Object savedState;

    /** Drops the saved state; true when none was saved, so the caller restores the context now. */
    public boolean clearContext() {
        boolean none = savedState == null;
        savedState = null;
        return none;
    }
}
