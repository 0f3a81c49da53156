/*
 * Stand-in for WorkManager's generated database (not served here). Its open helper hands create,
 * open, upgrade and downgrade to RoomOpenCallback, which attaches the open database here.
 */
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import unnamed.DatabaseConfig;
import unnamed.RoomOpenCallback;
import unnamed.SupportDatabase;
import unnamed.ValueHolder;
import unnamed.WorkSpecStoreImpl;

/**
 * Wraps a platform open helper whose hooks each wrap the raw database and pass it to
 * RoomOpenCallback, rethrowing its IOException unchecked.
 */
public class WorkDatabase_Impl {
    public final List mCallbacks;
    public SupportDatabase mDatabase;
    private final SQLiteOpenHelper helper;

    public WorkDatabase_Impl(Context context, String name, int version, DatabaseConfig config, List callbacks) {
        mCallbacks = callbacks;
        RoomOpenCallback callback = new RoomOpenCallback(config, new ValueHolder(this, (byte) 0));
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                try {
                    callback.onCreate(new SupportDatabase(db));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                try {
                    callback.onUpgrade(new SupportDatabase(db), oldVersion, newVersion);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                try {
                    callback.onOpen(new SupportDatabase(db));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }

    /**
     * Builds a new store on every call, whereas Room's generated database caches one DAO instance
     * and returns it each time.
     */
    public Object workSpecDao() {
        return new WorkSpecStoreImpl(helper.getWritableDatabase());
    }

    /** Creates the table in which the invalidation tracker notes changed tables. */
    public void internalInitInvalidationTracker(SupportDatabase db) {
        db.database.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
    }
}
