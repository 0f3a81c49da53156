/*
 * An open SQLite database as the open callback sees it: queries and transactions.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Passes each call straight to SQLiteDatabase, and query takes its SQL and bind arguments from a
 * TextHolder.
 */
public final class SupportDatabase {
    public final SQLiteDatabase database;

    public SupportDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor query(TextHolder query) {
        return database.rawQuery(query.text, query.args);
    }

    /**
     * Use it as begin, work, setTransactionSuccessful, then endTransaction in a finally; ending
     * without marking success rolls the work back.
     */
    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
