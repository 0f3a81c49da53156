/*
 * Makes collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes an empty SetCollector, and copies a SetCollector into a new ArrayList in its iteration
 * order.
 */
public final class CollectionBuilders {
    public static SetCollector newSet() {
        return new SetCollector();
    }

    public static List toList(SetCollector set) {
        return new ArrayList<>(set);
    }
}
