/*
 * The value of a work future that was cancelled.
 */
package unnamed;

public final class CancelledMarker {
}
