/*
 * Argument checks.
 */
package unnamed;

/**
 * Throws IllegalArgumentException, with no message, when the condition is false.
 */
public final class Checks {
    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }
}
