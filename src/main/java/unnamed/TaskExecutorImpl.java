/*
 * WorkManager's task executor: its tasks run one at a time on a background thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutorImpl implements Executor {
    public final SerialTaskExecutor serialExecutor = new SerialTaskExecutor(Executors.newSingleThreadExecutor());

    @Override
    public void execute(Runnable task) {
        serialExecutor.execute(task);
    }
}
