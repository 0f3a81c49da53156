/*
 * Whether trace sections are being recorded.
 */
package unnamed;

public final class TraceState {
    public static int flag;
}
