/*
 * The target of a callback that needs only to be present when it runs.
 */
package unnamed;

public final class CallbackTarget {
}
