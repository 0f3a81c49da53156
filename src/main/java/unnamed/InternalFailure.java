/*
 * An error in the task machinery itself, wrapping the exception that caused it.
 */
package unnamed;

public final class InternalFailure extends Error {
    public InternalFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
