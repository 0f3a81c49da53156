/*
 * A task state that ended with an exception.
 */
package unnamed;

public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
