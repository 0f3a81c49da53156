/*
 * A set that keeps the order in which its items were added.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SetCollector extends LinkedHashSet<Object> {
}
