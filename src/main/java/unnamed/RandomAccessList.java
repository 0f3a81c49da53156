/*
 * A list with fast indexed access that can create an instance sized to a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList withCapacity(int capacity);
}
