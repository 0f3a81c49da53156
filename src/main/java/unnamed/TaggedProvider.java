/*
 * A clock chosen by tag: tag 20 gives the wall-clock time, any other tag the time since boot,
 * both in milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class TaggedProvider implements InstanceProvider {
    public final byte tag;

    public TaggedProvider(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object get() {
        return tag == 20 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
