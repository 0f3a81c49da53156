/*
 * The app's one WorkManager: its work database, with one callback that prunes old finished
 * work on open, the app context that constraints are tracked through, and its task executor.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class WorkManagerInstance {
    private static WorkManagerInstance instance;

    public final WorkDatabase_Impl database;
    public final Context trackers;
    public final Executor taskExecutor = new TaskExecutorImpl();

    private WorkManagerInstance(Context context) {
        trackers = context;
        database = new WorkDatabase_Impl(context, "androidx.work.workdb", 1,
            new DatabaseConfig(new MigrationContainer(), true, false, Collections.emptySet()),
            Collections.singletonList(new DatabaseCallback(new Component((byte) 0))));
    }

    public static synchronized WorkManagerInstance getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerInstance(context.getApplicationContext());
        }
        return instance;
    }
}
