/*
 * What a full buffer does with a new value: wait for room, drop the oldest value or drop the new one.
 */
package unnamed;

public enum OverflowPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
