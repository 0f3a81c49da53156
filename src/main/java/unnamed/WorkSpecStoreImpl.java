/*
 * Reads work specs from the work database.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class WorkSpecStoreImpl {
    private final SQLiteDatabase database;

    public WorkSpecStoreImpl(SQLiteDatabase database) {
        this.database = database;
    }

    /** The work spec with this id, or null when there is none. */
    public WorkSpecRecord getWorkSpec(String id) {
        try (Cursor cursor = database.rawQuery(
                "SELECT id, worker_class_name, required_network_type, requires_charging FROM workspec WHERE id = ?", new String[] {id})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new WorkSpecRecord(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3) != 0);
        }
    }
}
