/*
 * How a database opens: its migrations, and when it may drop its tables instead of migrating.
 */
package unnamed;

import java.util.Set;

public final class DatabaseConfig {
    public final MigrationContainer migrationContainer;
    public final boolean requireMigration;
    public final boolean destructiveOnDowngrade;
    public final Set<Integer> destructiveFromVersions;

    public DatabaseConfig(MigrationContainer migrationContainer, boolean requireMigration,
            boolean destructiveOnDowngrade, Set<Integer> destructiveFromVersions) {
        this.migrationContainer = migrationContainer;
        this.requireMigration = requireMigration;
        this.destructiveOnDowngrade = destructiveOnDowngrade;
        this.destructiveFromVersions = destructiveFromVersions;
    }
}
