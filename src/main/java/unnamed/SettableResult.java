/*
 * A work future completed once by set; value then holds the result, or a CancelledMarker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The value field doubles as the done flag, with null meaning pending. Listeners added before set
 * wait in a list and go to their executors once set succeeds. Listeners added after that run at
 * once.
 */
public final class SettableResult implements WorkFuture {
    public volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();

    public boolean set(Object result) {
        List<Object[]> ready;
        synchronized (this) {
            // A later set returns false and leaves the first result in place.
            if (value != null) {
                return false;
            }
            value = result;
            // Listeners are copied and cleared under the lock but handed to their executors
            // outside it, so their dispatch never runs while holding the lock.
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : ready) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Checking and adding under the lock that set uses means each listener is either queued
        // before set copies the list or sees the value and runs, never lost.
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }
}
