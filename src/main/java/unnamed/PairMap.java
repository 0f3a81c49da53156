/*
 * A map built from a flat key/value array, in insertion order. A repeated key is recorded on the
 * builder as a DuplicateKeyError, or thrown when there is no builder.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PairMap extends LinkedHashMap<Object, Object> {
    public static PairMap create(int count, Object[] pairs, RoomOpenCallback builder) {
        PairMap map = new PairMap();
        for (int i = 0; i < count; i++) {
            Object key = pairs[2 * i];
            Object old = map.putIfAbsent(key, pairs[2 * i + 1]);
            if (old != null) {
                DuplicateKeyError error = new DuplicateKeyError(key, old, pairs[2 * i + 1]);
                if (builder == null) {
                    throw error.asException();
                }
                builder.extra = error;
            }
        }
        return map;
    }
}
