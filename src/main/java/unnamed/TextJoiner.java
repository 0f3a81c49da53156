/*
 * Joins values into one string.
 */
package unnamed;

/**
 * Appends the string forms of parts in order, and a null part appends "null": join("a", 1, null)
 * gives "a1null".
 */
public final class TextJoiner {
    public static String join(Object... parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            out.append(part);
        }
        return out.toString();
    }
}
