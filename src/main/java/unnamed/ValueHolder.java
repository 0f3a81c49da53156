/*
 * Holds a value: with type 15 a provider that get() asks, else a plain value such as the app's
 * Context or the work database. Its statics create and check the work database's seven tables.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.HashSet;
import java.util.Set;

/**
 * Serves either a stored value or, with type 15, a fresh answer from a wrapped InstanceProvider on
 * each get. createAllTables runs the CREATE statements in TABLES. validateSchema collects the
 * table names in sqlite_master and checks each name in NAMES against them, so a table added to
 * TABLES is only verified once NAMES lists it too.
 */
public final class ValueHolder implements InstanceProvider {
    /**
     * IF NOT EXISTS lets these run again on a database that has the tables, leaving them as they
     * are even if their columns differ. ON DELETE CASCADE takes effect only on a connection with
     * SQLite foreign keys enabled.
     */
    private static final String[] TABLES = {
        "CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL PRIMARY KEY, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `required_network_type` INTEGER NOT NULL DEFAULT 0, `requires_charging` INTEGER NOT NULL DEFAULT 0, `last_enqueue_time` INTEGER NOT NULL DEFAULT 0, `minimum_retention_duration` INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON DELETE CASCADE, FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON DELETE CASCADE)",
        "CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON DELETE CASCADE)",
        "CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL PRIMARY KEY, `system_id` INTEGER NOT NULL, FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON DELETE CASCADE)",
        "CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON DELETE CASCADE)",
        "CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL PRIMARY KEY, `progress` BLOB NOT NULL, FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON DELETE CASCADE)",
        "CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL PRIMARY KEY, `long_value` INTEGER)",
    };
    /**
     * validateSchema checks these in this order and reports the first missing one, so Preference
     * is reported only when the six before it exist.
     */
    private static final String[] NAMES = {"WorkSpec", "Dependency", "WorkTag", "SystemIdInfo", "WorkName", "WorkProgress", "Preference"};

    public final Object value;
    public final byte type;

    public ValueHolder(Object value, byte type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public Object get() {
        // With type 15, value must be an InstanceProvider or this throws ClassCastException. Each
        // get asks the provider again and keeps nothing.
        return type == 15 ? ((InstanceProvider) value).get() : value;
    }

    public Context getContext() {
        // Throws ClassCastException when value is not a Context, for example when it holds the
        // database.
        return (Context) value;
    }

    public static void createAllTables(SupportDatabase db) {
        // Runs in array order; if one statement throws, those before it have already taken effect
        // unless the caller opened a transaction.
        for (String table : TABLES) {
            db.database.execSQL(table);
        }
    }

    /** Valid when all seven tables exist; else the message names the first that is missing. */
    public static ValidationResult validateSchema(SupportDatabase db) {
        Set<String> present = new HashSet<>();
        // The bind argument "table" keeps only table entries, leaving out indexes, views and
        // triggers. Other tables such as android_metadata are collected too but never checked.
        // try-with-resources closes the cursor even when reading fails.
        try (Cursor cursor = db.query(new TextHolder("SELECT name FROM sqlite_master WHERE type = ?", new String[] {"table"}, (byte) 12))) {
            while (cursor.moveToNext()) {
                present.add(cursor.getString(0));
            }
        }
        for (String name : NAMES) {
            if (!present.contains(name)) {
                // With only WorkSpec and WorkTag present, the message is "missing table
                // Dependency".
                return new ValidationResult(false, "missing table " + name);
            }
        }
        // On success the message is null.
        return new ValidationResult(true, null);
    }
}
