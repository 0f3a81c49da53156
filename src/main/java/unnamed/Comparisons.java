/*
 * Comparison helpers.
 */
package unnamed;

import java.util.Objects;

/**
 * Wraps Integer.compare, which returns negative, zero or positive, and Objects.equals, under which
 * two nulls are equal.
 */
public final class Comparisons {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
