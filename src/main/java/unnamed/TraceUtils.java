/*
 * Opens trace sections.
 */
package unnamed;

import android.os.Trace;

/**
 * Each beginSection needs a matching Trace.endSection on the same thread.
 */
public final class TraceUtils {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
