/*
 * Reports an exception that no caller can receive: to the context's
 * Thread.UncaughtExceptionHandler, or else to the current thread's.
 */
package unnamed;

public final class ExceptionHandling {
    public static void handle(RunContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler =
            (Thread.UncaughtExceptionHandler) context.get(Thread.UncaughtExceptionHandler.class);
        (handler != null ? handler : thread.getUncaughtExceptionHandler()).uncaughtException(thread, exception);
    }
}
