/*
 * Makes channels: capacity -2 buffers 64 values, -1 keeps only the latest, and any other value,
 * Integer.MAX_VALUE for no limit, is the buffer's size.
 */
package unnamed;

public final class Channels {
    public static BufferChannel create(int capacity, OverflowPolicy onBufferOverflow) {
        if (capacity == -1) {
            return new BufferChannel(1, OverflowPolicy.DROP_OLDEST);
        }
        return new BufferChannel(capacity == -2 ? 64 : capacity, onBufferOverflow);
    }
}
