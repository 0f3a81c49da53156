/*
 * How a job starts: ATOMIC starts it even when it is cancelled first, so it sees the cancellation.
 */
package unnamed;

public enum StartMode {
    ATOMIC
}
