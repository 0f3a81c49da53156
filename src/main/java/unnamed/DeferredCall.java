/*
 * A call put off until invoke runs it.
 */
package unnamed;

public final class DeferredCall {
    public final Runnable call;

    public DeferredCall(Runnable call) {
        this.call = call;
    }

    public static void invoke(DeferredCall deferred) {
        deferred.call.run();
    }
}
