/*
 * Tests RoomOpenCallback through its several constructors: a byte-buffer pool, a map builder, a
 * path string, an HTTP status line, a scores summary, a games resolution callback and an image
 * tint helper. It also covers database file deletion and open checks. The work database tests open
 * WorkDatabase_Impl under Robolectric to check creation, pruning on reopen and migration lookup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.Collections;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoomOpenCallbackTest {

    @Test
    public void poolTakesFittingBufferAndEvictsOldest() {
        RoomOpenCallback pool = new RoomOpenCallback();
        byte[] small = new byte[100];
        byte[] large = new byte[500];
        pool.recycle(small);
        pool.recycle(large);
        assertSame(large, pool.takeBuffer(300));
        assertEquals(100, pool.count);
        // Only the 500-byte buffer fit 300 bytes, leaving count, the pooled byte total, at 100.
        // Pooling 4000 then leaves 4000, not 4100, so the older buffer was evicted, and a request
        // for 50 gets the 4000-byte buffer.
        pool.recycle(new byte[4000]);
        assertEquals(4000, pool.count);
        assertEquals(4000, pool.takeBuffer(50).length);
    }

    @Test
    public void pairsBuildMapAndRejectDuplicateKeys() {
        RoomOpenCallback pairs = new RoomOpenCallback((byte) 3, 1);
        pairs.addPair("a", 1);
        pairs.addPair("b", 2);
        assertEquals("{a=1, b=2}", pairs.build().toString());
        // A null key fails when it is added, but a repeated key fails only when build() is called.
        assertThrows(NullPointerException.class, () -> pairs.addPair(null, 3));
        pairs.addPair("a", 3);
        assertThrows(IllegalArgumentException.class, pairs::build);
    }

    @Test
    public void pathAndStatusLine() {
        RoomOpenCallback path = new RoomOpenCallback((byte) 4);
        // Each descriptor pairs with an index in extra, giving [2] for the list. count limits the
        // depth to three, so the EMPTY token past it is not printed.
        path.data = new Object[] {new Descriptor(Kinds.CLASS, "items"), new Descriptor(Kinds.LIST), "key", PathTokens.EMPTY};
        path.extra = new int[] {0, 2, 0, 0};
        path.count = 3;
        assertEquals("$.items[2]['key']", path.toString());
        // A status line joins the version, code and reason with single spaces.
        assertEquals("HTTP/1.1 200 OK", new RoomOpenCallback(HttpVersion.HTTP_1_1, 200, "OK").toString());
        assertEquals("HTTP/1.0 404 Not Found", new RoomOpenCallback(HttpVersion.HTTP_1_0, 404, "Not Found").toString());
    }

    @Test
    public void scoresByTimeSpan() {
        CursorWindow window = new CursorWindow("scores");
        window.setNumColumns(8);
        // The columns follow the holder's names. The middle row has hasResult 0, so its WEEKLY
        // span prints Result=null; newBest 1 shows as NewBest=true.
        Object[][] rows = {{"lb", "p1", 1, 10L, "10 pts", "t", 0, 0}, {"lb", "p1", 0, 0L, null, null, 0, 1}, {"lb", "p1", 1, 30L, "30 pts", "t", 1, 2}};
        // Strings, nulls and numbers each need their own CursorWindow put call, and every number
        // is stored as a long.
        for (int r = 0; r < 3; r++) {
            window.allocRow();
            for (int c = 0; c < 8; c++) {
                Object v = rows[r][c];
                if (v instanceof String) {
                    window.putString((String) v, r, c);
                } else if (v == null) {
                    window.putNull(r, c);
                } else {
                    window.putLong(((Number) v).longValue(), r, c);
                }
            }
        }
        DataHolder holder = new DataHolder(new String[] {"leaderboardId", "playerId", "hasResult", "rawScore", "formattedScore", "scoreTag", "newBest", "timeSpan"},
            new CursorWindow[] {window}, 0);
        assertEquals("RoomOpenCallback{PlayerId=p1, StatusCode=0, TimesSpan=DAILY, Result=ScoreResult{RawScore=10, FormattedScore=10 pts, ScoreTag=t, NewBest=false},"
            + " TimesSpan=WEEKLY, Result=null, TimesSpan=ALL_TIME, Result=ScoreResult{RawScore=30, FormattedScore=30 pts, ScoreTag=t, NewBest=true}}",
            new RoomOpenCallback(holder).toString());
    }

    @Test
    public void gamesResolutionFinishesCompletion() {
        TaskCompletionSource done = new TaskCompletionSource();
        TaskCompletionSource answer = new TaskCompletionSource();
        Intent intent = new Intent("signed-in");
        // A completed answer finishes done with an outcome that carries request code 7 and the
        // same intent.
        answer.trySetResult(new ResolutionResponse(true, intent));
        new RoomOpenCallback(new GamesApiClient(), done, 7).onComplete(answer.getTask());
        ResolutionOutcome outcome = (ResolutionOutcome) done.getTask().getResult();
        assertEquals(7, outcome.requestCode);
        assertSame(intent, outcome.result.intent);

        TaskCompletionSource failed = new TaskCompletionSource();
        TaskCompletionSource error = new TaskCompletionSource();
        // A failed answer fails the completion with a message naming request 8, not the offline
        // cause.
        error.trySetException(new Exception("offline"));
        new RoomOpenCallback(new GamesApiClient(), failed, 8).onComplete(error.getTask());
        assertEquals("Resolution failed for request 8", failed.getTask().getException().getMessage());
    }

    @Test
    public void imageTintFollowsDrawableState() {
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        ColorDrawable drawable = new ColorDrawable(0xff000000);
        image.setImageDrawable(drawable);
        RoomOpenCallback tint = new RoomOpenCallback(image);
        // Null attributes give no tint, so no color filter is set until a tint list is placed in
        // extra.
        tint.initFromAttributes(null, 0);
        tint.applyImageTint();
        assertEquals(null, drawable.getColorFilter());
        tint.extra = new TintInfo(ColorStateList.valueOf(0xff00ff00), null);
        tint.applyImageTint();
        assertNotNull(drawable.getColorFilter());
    }

    @Test
    public void deleteDatabaseFileSkipsMemoryAndBlank() throws Exception {
        File file = File.createTempFile("work", ".db");
        // The in-memory name and a blank name are skipped without error; only the real file is
        // deleted.
        RoomOpenCallback.deleteDatabaseFile(":MEMORY:");
        RoomOpenCallback.deleteDatabaseFile("   ");
        RoomOpenCallback.deleteDatabaseFile(file.getPath());
        assertFalse(file.exists());
    }

    /**
     * Opens the work database with the same config and callback that WorkManagerInstance uses,
     * taking migrations from the given container.
     */
    private static WorkDatabase_Impl open(String name, int version, MigrationContainer migrations) {
        Context context = RuntimeEnvironment.getApplication();
        return new WorkDatabase_Impl(context, name, version, new DatabaseConfig(migrations, true, false, Collections.emptySet()),
            Collections.singletonList(new DatabaseCallback(new Component((byte) 0))));
    }

    /**
     * Reads the identity hash that Room keeps in its master table row with id 42, or null when
     * that row is absent.
     */
    private static String hash(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void workDatabaseCreatesOpensPrunesAndMigrates() {
        WorkDatabase_Impl first = open("work.db", 1, new MigrationContainer());
        assertEquals(null, ((WorkSpecStoreImpl) first.workSpecDao()).getWorkSpec("none"));
        SQLiteDatabase db = first.mDatabase.database;
        assertEquals("7d73d21f1bd82c9e5268b6dcf9fde2cb", hash(db));
        // Adds a spec with state 2 and one with state 0; after reopening, only the state 0 spec
        // may remain.
        db.execSQL("INSERT INTO WorkSpec (id, state, worker_class_name, last_enqueue_time) VALUES ('old', 2, 'W', 1), ('new', 0, 'W', 1)");
        db.close();

        MigrationContainer migrations = new MigrationContainer();
        // Registers a step from version 1 to 2. Opening at version 2 applies it, and on that open
        // old is gone while new remains.
        migrations.migrations.put(1, new TreeMap<>(Collections.singletonMap(2, new MigrationStep("CREATE TABLE Extra (id INTEGER)"))));
        WorkDatabase_Impl second = open("work.db", 2, migrations);
        assertNotNull(((WorkSpecStoreImpl) second.workSpecDao()).getWorkSpec("new"));
        assertEquals(null, ((WorkSpecStoreImpl) second.workSpecDao()).getWorkSpec("old"));
        second.mDatabase.database.close();

        // No step from 2 to 3 is registered, so opening at version 3 fails with the missing
        // migration message.
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> open("work.db", 3, migrations).workSpecDao());
        assertTrue(missing.getMessage().startsWith("A migration from 2 to 3 was required but not found."));
    }

    @Test
    public void openRejectsUnknownIdentityHashAndInvalidSchema() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // With no master table, the schema check reports the missing WorkSpec table. Once an empty
        // master table exists, the identity hash check fails first and finds null.
        RoomOpenCallback callback = new RoomOpenCallback(null, new ValueHolder(null, (byte) 0));
        IllegalStateException invalid = assertThrows(IllegalStateException.class, () -> callback.onOpen(new SupportDatabase(db)));
        assertEquals("Pre-packaged database has an invalid schema: missing table WorkSpec", invalid.getMessage());
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        IllegalStateException changed = assertThrows(IllegalStateException.class, () -> callback.onOpen(new SupportDatabase(db)));
        assertTrue(changed.getMessage().endsWith("found: null"));
    }
}
