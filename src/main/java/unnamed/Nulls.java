/*
 * Null checks on provided values.
 */
package unnamed;

/**
 * Returns the value unchanged, and throws a NullPointerException when it is null.
 */
public final class Nulls {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a provider");
        }
        return value;
    }
}
