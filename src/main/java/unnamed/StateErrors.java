/*
 * Fails with an IllegalStateException whose message is the prefix followed by the detail.
 */
package unnamed;

public final class StateErrors {
    public static void fail(String message, String prefix) {
        throw new IllegalStateException(prefix + message);
    }
}
