/*
 * An executor chosen by tag: tag 3 runs each task at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaggedExecutor implements Executor {
    public final byte tag;

    public TaggedExecutor(byte tag) {
        this.tag = tag;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
