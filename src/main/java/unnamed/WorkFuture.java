/*
 * A future result of work, with listeners run on their executors once it completes.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface WorkFuture {
    void addListener(Runnable listener, Executor executor);
}
