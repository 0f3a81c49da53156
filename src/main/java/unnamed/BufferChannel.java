/*
 * A channel buffering up to capacity values (at least one) between threads. When it is full, send
 * waits with SUSPEND, drops the oldest value with DROP_OLDEST, or drops the new one with
 * DROP_LATEST. After close, receive drains what is left and then returns END, or throws the cause.
 */
package unnamed;

import java.util.ArrayDeque;

public final class BufferChannel {
    public static final Object END = new Object();
    private final ArrayDeque<Object> values = new ArrayDeque<>();
    private final int capacity;
    private final OverflowPolicy onBufferOverflow;
    private boolean closed;
    private Throwable cause;

    public BufferChannel(int capacity, OverflowPolicy onBufferOverflow) {
        this.capacity = Math.max(capacity, 1);
        this.onBufferOverflow = onBufferOverflow;
    }

    public synchronized void send(Object value) throws InterruptedException {
        while (values.size() >= capacity && onBufferOverflow == OverflowPolicy.SUSPEND && !closed) {
            wait();
        }
        if (closed) {
            throw new IllegalStateException("Channel was closed");
        }
        if (values.size() >= capacity) {
            if (onBufferOverflow == OverflowPolicy.DROP_LATEST) {
                return;
            }
            values.poll();
        }
        values.add(value);
        notifyAll();
    }

    public synchronized Object receive() throws InterruptedException {
        while (values.isEmpty() && !closed) {
            wait();
        }
        if (!values.isEmpty()) {
            Object value = values.poll();
            notifyAll();
            return value;
        }
        if (cause != null) {
            throw new IllegalStateException("Producer failed", cause);
        }
        return END;
    }

    public synchronized void close(Throwable cause) {
        closed = true;
        this.cause = cause;
        notifyAll();
    }
}
