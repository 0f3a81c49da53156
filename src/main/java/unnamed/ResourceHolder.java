/*
 * Holds a pair of resources: the executor and scheduler the event client starts its work with,
 * or a loaded typeface with its emoji metadata.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class ResourceHolder {
    public final Object executor;
    public final Object scheduler;
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public ResourceHolder(Executor executor, WorkScheduler scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.typeface = null;
        this.metadata = null;
    }

    public ResourceHolder(Typeface typeface, ByteBuffer metadata) {
        this.executor = null;
        this.scheduler = null;
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
