/*
 * Counts the app's started and resumed activities and notes which process events it has sent to
 * its registry.
 */
package unnamed;

public final class ProcessLifecycleTracker {
    public final androidx.lifecycle.a registry;
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public ProcessLifecycleTracker(androidx.lifecycle.a registry) {
        this.registry = registry;
    }
}
