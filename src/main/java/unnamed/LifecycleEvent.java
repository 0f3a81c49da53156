/*
 * Lifecycle events that the process lifecycle sends.
 */
package unnamed;

public enum LifecycleEvent {
    ON_PAUSE, ON_STOP
}
