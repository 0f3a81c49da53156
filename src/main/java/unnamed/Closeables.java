/*
 * Closes a resource after its block: a failure while closing is added to the block's exception.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }
}
