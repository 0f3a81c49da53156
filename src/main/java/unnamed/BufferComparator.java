/*
 * Orders byte arrays by length, shortest first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Casts both arguments to byte arrays and orders them by length, shorter first, so equal lengths
 * compare as 0.
 */
public final class BufferComparator implements Comparator<Object> {
    public final byte tag;

    public BufferComparator(byte tag) {
        this.tag = tag;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((byte[]) a).length, ((byte[]) b).length);
    }
}
