/*
 * Runs the actions registered with it, each on its executor, when cancel is called; an action
 * registered after that runs at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class CancelHook {
    private final List<Runnable> actions = new ArrayList<>();
    private boolean cancelled;

    public void register(Runnable action, Executor executor) {
        Runnable task = () -> executor.execute(action);
        synchronized (this) {
            if (!cancelled) {
                actions.add(task);
                return;
            }
        }
        task.run();
    }

    public void cancel() {
        List<Runnable> due;
        synchronized (this) {
            cancelled = true;
            due = new ArrayList<>(actions);
            actions.clear();
        }
        due.forEach(Runnable::run);
    }
}
