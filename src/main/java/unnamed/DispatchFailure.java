/*
 * Thrown when a dispatcher fails to run a task; cause is what it threw.
 */
package unnamed;

public final class DispatchFailure extends RuntimeException {
    public final Throwable cause;

    public DispatchFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
