/*
 * A continuation: the context it runs in, and the call that resumes it with a value or a Failure.
 */
package unnamed;

public interface Resumable {
    RunContext getContext();

    void resumeWith(Object result);
}
