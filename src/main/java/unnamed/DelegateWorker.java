/*
 * A worker: what WorkManager hands it (id, input, background executor, worker factory) and
 * startWork, which begins its work and returns the future of its result.
 */
package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class DelegateWorker {
    private final Context context;
    private final WorkerParameters parameters;

    public DelegateWorker(Context context, WorkerParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public abstract WorkFuture startWork();

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public UUID getId() {
        return parameters.id;
    }

    public Data getInputData() {
        return parameters.inputData;
    }

    public Executor getBackgroundExecutor() {
        return parameters.backgroundExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return parameters.workerFactory;
    }
}
