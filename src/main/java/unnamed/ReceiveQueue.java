/*
 * Where a consumer takes values: receive waits for the next one and returns BufferChannel.END
 * once the producer has finished, or throws what it failed with.
 */
package unnamed;

public interface ReceiveQueue {
    Object receive();
}
