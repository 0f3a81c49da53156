/*
 * The migrations a database knows: for each start version, its steps ordered by end version.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class MigrationContainer {
    public final Map<Integer, TreeMap<Integer, MigrationStep>> migrations = new HashMap<>();
}
