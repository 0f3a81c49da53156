/*
 * Runs its tasks one at a time, in the order given, on an underlying executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Each task is wrapped so that when it finishes, normally or by throwing, it hands the next queued
 * task to the underlying executor. The active field is non-null while a chain of tasks is running.
 */
public final class SerialTaskExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        // The finally keeps the chain going when a task throws; without it, later tasks would wait
        // forever.
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // A new chain starts only when none is running, since the running task's finally picks up
        // this one.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
