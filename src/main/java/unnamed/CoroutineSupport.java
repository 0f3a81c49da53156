/*
 * Context helpers for starting and resuming tasks.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CoroutineSupport {
    /** The scope's context with the given context's elements added over it. */
    public static RunContext newContext(TaskScope scope, RunContext context) {
        Map<Object, Object> all = new HashMap<>(scope.context.elements);
        all.putAll(context.elements);
        return new RunContext(all);
    }

    /** The undispatched job marked in the context, which then keeps the state to restore. */
    public static UndispatchedJob undispatchedCompletion(Resumable completion, RunContext context, Object oldState) {
        UndispatchedJob job = (UndispatchedJob) context.get(UndispatchedJob.class);
        if (job != null) {
            job.savedState = oldState;
        }
        return job;
    }
}
