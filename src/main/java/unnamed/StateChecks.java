/*
 * Fails a call made in the wrong state, with an IllegalStateException carrying the message.
 */
package unnamed;

public final class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
