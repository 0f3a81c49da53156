/*
 * Growth of arrays, and log lines.
 */
package unnamed;

import android.util.Log;

public final class CommonUtils {
    /** Grows by half plus one, or to the next power of two when that is still too small. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }

    public static void logWarning(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
