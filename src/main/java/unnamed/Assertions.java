/*
 * Assertions on values.
 */
package unnamed;

/**
 * Returns the value unchanged when it is non-null; otherwise throws NullPointerException with a
 * fixed message.
 */
public final class Assertions {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
