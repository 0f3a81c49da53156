/*
 * Delayed tasks: wrap returns a task that, each time it runs, posts the given task on the main
 * looper to run after the delay in milliseconds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Delays {
    public static Runnable wrap(long delayMillis, Runnable task) {
        return () -> new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
