/*
 * Installs a context's thread-context value, kept under ThreadContexts.class, on the running
 * thread for the time a task runs. update returns NONE when there is nothing to install, else the
 * value it replaced, which restore puts back.
 */
package unnamed;

public final class ThreadContexts {
    public static final Object NONE = new Object();
    public static final ThreadLocal<Object> CURRENT = new ThreadLocal<>();

    public static Object update(RunContext context, Object countOrElement) {
        if (countOrElement == null) {
            return NONE;
        }
        Object old = CURRENT.get();
        CURRENT.set(countOrElement);
        return old;
    }

    public static void restore(RunContext context, Object oldState) {
        if (oldState != NONE) {
            CURRENT.set(oldState);
        }
    }
}
