/*
 * A continuation whose resumption is dispatched: resumeWith keeps the result as the state and
 * runs this task on the context's Executor, or the common pool, which resumes the continuation.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class DispatchedResumable extends ResumeTask implements Resumable {
    public final Resumable continuation;
    public final Object countOrElement;
    private Object state;

    public DispatchedResumable(Resumable continuation) {
        super(1);
        this.continuation = continuation;
        this.countOrElement = continuation.getContext().get(ThreadContexts.class);
    }

    @Override
    public Resumable delegate() {
        return this;
    }

    @Override
    public Object takeState() {
        return state;
    }

    @Override
    public RunContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        state = result instanceof Failure ? new FailedState(((Failure) result).exception) : result;
        Executor executor = (Executor) getContext().get(Executor.class);
        (executor != null ? executor : ForkJoinPool.commonPool()).execute(this);
    }
}
