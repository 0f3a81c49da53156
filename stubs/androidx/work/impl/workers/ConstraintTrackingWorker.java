/*
 * Stand-in for WorkManager's constraint tracking worker (not served here): startWork runs tag 5 of
 * TaggedRunnable on the background executor. a holds the parameters, b the lock, c whether the
 * constraints became unmet, d the result future and e the delegate.
 */
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import unnamed.DelegateWorker;
import unnamed.SettableResult;
import unnamed.TaggedRunnable;
import unnamed.WorkFuture;

public class ConstraintTrackingWorker extends DelegateWorker {
    public final WorkerParameters a;
    public final Object b = new Object();
    public volatile boolean c;
    public final SettableResult d = new SettableResult();
    public DelegateWorker e;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        a = parameters;
    }

    @Override
    public WorkFuture startWork() {
        getBackgroundExecutor().execute(new TaggedRunnable(this, (byte) 5));
        return d;
    }
}
