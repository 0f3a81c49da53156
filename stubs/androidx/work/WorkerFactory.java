/*
 * Stand-in for WorkManager's worker factory (not served here): builds a worker by class name
 * through its (Context, WorkerParameters) constructor, or returns null when it cannot.
 */
package androidx.work;

import android.content.Context;

import unnamed.DelegateWorker;

public class WorkerFactory {
    public DelegateWorker a(Context context, String className, WorkerParameters parameters) {
        try {
            return (DelegateWorker) Class.forName(className)
                .getConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
