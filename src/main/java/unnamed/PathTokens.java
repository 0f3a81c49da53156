/*
 * Path-building markers: EMPTY stands for a level that adds nothing to the path.
 */
package unnamed;

public final class PathTokens {
    public static final Object EMPTY = new Object();
}
