/*
 * Tag 24: runs the callback of the Owner held by a type 2 RoomOpenCallback.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    public final Object target;
    public final byte tag;

    public CallbackTask(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void run() {
        ((Owner) ((RoomOpenCallback) target).data).callback.run();
    }
}
