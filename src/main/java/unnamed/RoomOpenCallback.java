/*
 * Bundles several unrelated helpers into one class, where type picks the role and fixes what the
 * shared data, extra and count fields hold. In the pool role (type 0), recycle and takeBuffer
 * share a byte-array pool kept in two parallel lists under the object's lock. In the pair role,
 * addPair fills a flat key/value array that build hands to PairMap. Type 4 turns the path arrays
 * in data and extra into a string, while types 1, 6, 7 and 8 wrap an ImageView, a score
 * DataHolder, an HTTP status line and a games resolution task. As a type-5 database callback,
 * onCreate, onOpen and onUpgrade read the DatabaseConfig in data and the ValueHolder in extra,
 * whose value is a WorkDatabase_Impl; onOpen clears data when it finishes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeMap;

public final class RoomOpenCallback implements OnCompleteListener {

    /**
     * Orders the pool list in extra: recycle inserts each buffer where Collections.binarySearch
     * places it under this comparator, and takeBuffer scans the list in that order.
     */
    public static final BufferComparator BYTE_ARRAY_COMPARATOR = new BufferComparator((byte) 0);

    /**
     * Meaning depends on type: total pooled bytes (0), stored pair count (pair role), last path
     * level (4), status code (6 and 7), request code (8), or 20 for the database callback.
     */
    public int count;

    /**
     * Holds the pool oldest first, the ImageView, the pair array, path nodes, the DatabaseConfig,
     * the player id, the HttpVersion, the GamesApiClient or the Owner, according to type.
     */
    public Object data;

    /**
     * Holds the comparator-ordered pool, the TintInfo, a pending DuplicateKeyError, path indices,
     * the open-helper holder, the score SparseArray, the status message, the TaskCompletionSource
     * or the wrapped delayed task.
     */
    public Object extra;

    /**
     * Chooses which of the roles above the object plays, and with it the toString format.
     */
    public byte type;

    /**
     * Pool role: both lists start empty, the ordered one with capacity 64, and count starts at
     * zero bytes.
     */
    public RoomOpenCallback() {
        super();
        this.type = 0;
        this.data = new ArrayList();
        this.extra = new ArrayList(64);
        this.count = 0;
    }

    /**
     * Leaves data, extra and count at their defaults, so the caller must supply whatever the
     * chosen type reads.
     */
    public RoomOpenCallback(byte type) {
        super();
        this.type = type;
    }

    /**
     * For type 5, size is only kept in count; for any other type it reserves room for size pairs,
     * e.g. size 4 gives an 8-slot array that addPair grows when full.
     */
    public RoomOpenCallback(byte type, int size) {
        super();
        this.type = type;
        switch (type) {
            case 5: {
                this.count = size;
                return;
            }
            default: {
                this.data = new Object[size << 1]; // pair map

                this.count = 0; // pair count
                return;
            }
        }
    }

    /**
     * Type 8: onComplete later reports through completion on behalf of client, tagged with
     * requestCode.
     */
    public RoomOpenCallback(GamesApiClient client, TaskCompletionSource completion, int requestCode) {
        super();
        this.type = 8;
        this.data = client;
        this.extra = completion;
        this.count = requestCode;
    }

    public RoomOpenCallback(ImageView image) {
        super();
        this.type = 1;
        this.count = 0;
        this.data = image;
    }

    /**
     * Type 6: count takes the holder's h field, data takes the playerId read for row 0, and extra
     * maps each accepted row's timeSpan value to a ScoreResult built from its rawScore,
     * formattedScore, scoreTag and newBest columns.
     */
    public RoomOpenCallback(DataHolder holder) {
        super();
        this.type = 6;
        int statusCode = holder.h;
        CursorWindow[] windows = holder.g;
        this.count = statusCode;
        this.extra = new SparseArray();
        int rowCount = holder.k;
        // checkArgument receives whether the value used as the loop bound equals 3, matching the
        // three spans that toString prints.
        Checks.checkArgument(rowCount == 3);
        for(int row = 0; row < rowCount; ++row) {
            int windowIndex = holder.G0(row);
            // Only row 0 supplies the player id; the leaderboardId read beside it is not kept.
            if(row == 0) {
                holder.F0(0, windowIndex, "leaderboardId");
                this.data = holder.F0(0, windowIndex, "playerId");
            }

            // Rows where the hasResult lookup is false leave their span absent, and toString
            // prints such a span as null.
            if(!holder.E0(row, windowIndex, "hasResult")) {
                continue;
            }

            holder.H0(row, "rawScore");
            long rawScore = windows[windowIndex].getLong(row, holder.f.getInt("rawScore"));
            String formattedScore = holder.F0(row, windowIndex, "formattedScore");
            String scoreTag = holder.F0(row, windowIndex, "scoreTag");
            boolean newBest = holder.E0(row, windowIndex, "newBest");
            ScoreResult result = new ScoreResult(rawScore, formattedScore, scoreTag, newBest);
            SparseArray results = (SparseArray) this.extra;
            holder.H0(row, "timeSpan");
            // SparseArray.put replaces any earlier result under the same timeSpan, so a repeated
            // span keeps the last row.
            results.put(windows[windowIndex].getInt(row, holder.f.getInt("timeSpan")), result);
        }
    }

    /**
     * Type 5 through this(5, 20): data is the config that onUpgrade searches for migrations, and
     * extra is the holder whose value is the WorkDatabase_Impl.
     */
    public RoomOpenCallback(DatabaseConfig config, ValueHolder openHelper) {
        this((byte) 5, 20);
        this.data = config;
        this.extra = openHelper;
    }

    /**
     * Type 7: toString joins these three values into a status line.
     */
    public RoomOpenCallback(HttpVersion protocol, int code, String message) {
        super();
        this.type = 7;
        this.data = protocol;
        this.count = code;
        this.extra = message;
    }

    /**
     * Type 2: extra keeps what Delays.wrap(150, ...) returns around a CallbackTask that refers
     * back to this object.
     */
    public RoomOpenCallback(Owner owner) {
        super();
        this.type = 2;
        this.extra = Delays.wrap(150, new CallbackTask(this, (byte) 24));
        this.data = owner;
    }

    /**
     * Does nothing for ":memory:" in any letter case or for a path that is blank after trimming;
     * the trim only makes that decision, and the untrimmed path is what gets logged and deleted.
     */
    public static void deleteDatabaseFile(String path) {
        if (path.equalsIgnoreCase(":memory:")) {
            return;
        }
        // trim characters up to and including the space from both ends
        int end = path.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Moves start past leading blanks, then walks end back over trailing ones; e.g. "  a "
        // ends with start 2 and end 2, keeping "a", while "   " pushes start past end and leaves
        // an empty range.
        while (start <= end) {
            boolean blank = Comparisons.compare(path.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!blank) {
                    break;
                }
                end--;
            }
        }
        if (path.subSequence(start, end + 1).toString().length() != 0) {
            Log.w("SupportSQLite", "deleting the database file: ".concat(path));
            // SQLiteDatabase.deleteDatabase also removes the database's journal and related files;
            // any Exception is logged, not thrown, so callers cannot tell whether the delete
            // failed.
            try {
                SQLiteDatabase.deleteDatabase(new File(path));
            } catch (Exception e) {
                Log.w("SupportSQLite", "delete failed: ", e);
            }
        }
    }

    /**
     * Type 1: reapplies the TintInfo in extra to the image's drawable, using the view's current
     * drawable state; with no drawable nothing happens, and with no TintInfo only
     * DrawableFixes.fix runs.
     */
    public final void applyImageTint() {
        ImageView image = (ImageView) this.data;
        Drawable drawable = image.getDrawable();
        if(drawable != null) {
            DrawableFixes.fix(drawable);
            TintInfo tint = (TintInfo) this.extra;
            if(tint == null) {
                return;
            }

            int[] state = image.getDrawableState();
            TintApplier.apply(drawable, tint, state);
        }
    }

    /**
     * Throws the DuplicateKeyError in extra if one exists, both before PairMap.create and again
     * after it, because create receives this builder and an error present once it returns must
     * also surface; otherwise returns the map built from count and the pair array.
     */
    public final PairMap build() {
        DuplicateKeyError error = (DuplicateKeyError) this.extra;
        if(error != null) {
            throw error.asException();
        }

        PairMap array = PairMap.create(this.count, (Object[]) this.data, this);
        error = (DuplicateKeyError) this.extra;
        if(error != null) {
            throw error.asException();
        }

        return array;
    }

    /**
     * Returns the first pooled buffer, in comparator order, that is at least minSize long,
     * removing it from both lists and from the byte total; e.g. with pooled lengths 100 then 500,
     * minSize 300 returns the 500-byte array and lowers count by 500. If none fits, it allocates a
     * new array that the pool does not track until it is recycled.
     */
    public final synchronized byte[] takeBuffer(int minSize) {
        int i = 0;
        while (i < ((ArrayList) extra).size()) {
            byte[] entry = (byte[]) ((ArrayList) extra).get(i);
            if (entry.length >= minSize) {
                count -= entry.length;
                ((ArrayList) extra).remove(i);
                ((ArrayList) data).remove(entry);
                return entry;
            }
            i++;
        }
        return new byte[minSize];
    }

    /**
     * Type 4: walks levels 0 through count of the node array in data, each paired with the index
     * at the same position in extra, starting from "$". A LIST Descriptor adds [index] unless the
     * index is -1, any other Descriptor adds .name for an index of 0 or more, and any other node
     * except PathTokens.EMPTY is added as ['node']. E.g. count 1, with an object descriptor whose
     * elementName(0) is "items" followed by a list descriptor at index 2, gives "$.items[2]".
     */
    public final String buildPath() {
        StringBuilder path = new StringBuilder();
        path.append("$");
        int levels = count + 1;
        for (int i = 0; i < levels; i++) {
            Object node = ((Object[]) data)[i];
            if (node instanceof Descriptor) {
                Descriptor descriptor = (Descriptor) node;
                if (Comparisons.areEqual(descriptor.getKind(), Kinds.LIST)) {
                    if (((int[]) extra)[i] != -1) {
                        path.append("[");
                        path.append(((int[]) extra)[i]);
                        path.append("]");
                    }
                } else {
                    int index = ((int[]) extra)[i];
                    if (index >= 0) {
                        path.append(".");
                        path.append(descriptor.elementName(index));
                    }
                }
            } else if (node != PathTokens.EMPTY) {
                path.append("['");
                path.append(node);
                path.append("']");
            }
        }
        return path.toString();
    }

    /**
     * Type 1: obtains the IMAGE_VIEW styleable for the view and records it through
     * ViewAttributes.saveAttributeData. It uses attribute index 1 as a fallback drawable only when
     * the image has none, then applies indices 2 and 3 as tint list and tint mode when present.
     */
    public final void initFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final ImageView image = (ImageView) this.data;
        Context context = image.getContext();
        int[] attrIds = Styleables.IMAGE_VIEW;
        StyledAttributes styled = StyledAttributes.obtain(context, attrs, attrIds, defStyleAttr);
        TypedArray styleable = styled.array;
        ViewAttributes.saveAttributeData(image, context, attrIds, attrs, styleable, defStyleAttr);
        try {

            Drawable drawable = image.getDrawable();
            if (drawable == null) {
                // -1 marks the attribute as absent; if the resource loads as null, the image is
                // left unchanged.
                int resourceId = styleable.getResourceId(1, -1);
                if (resourceId != -1 && (drawable = DrawableLoader.load(image.getContext(), resourceId)) != null) {
                    image.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                DrawableFixes.fix(drawable);
            }
            if (styleable.hasValue(2)) {
                image.setImageTintList(styled.getColorStateList(2));
            }

            if (styleable.hasValue(3)) {
                // The mode integer is parsed with null passed as the fallback.
                image.setImageTintMode(DrawableFixes.parseTintMode(styleable.getInt(3, -1), null));
            }
            return;
        } finally {
            styled.recycle();
        }
    }

    /**
     * Type 8: a failed task, or a successful one whose response is not successful, finishes
     * completion as a failure for the request code; a successful response wraps its Intent in a
     * ResolutionIntent and finishes with a ResolutionOutcome.
     */
    @Override
    public final void onComplete(Task task) {
        GamesApiClient client = (GamesApiClient) this.data;
        TaskCompletionSource completion = (TaskCompletionSource) this.extra;
        int reqCode = this.count;

        if (!task.isSuccessful()) {
            Exception ex = task.getException();
            Assertions.checkNotNull(ex);
            CommonUtils.logWarning("GamesApiManager", "Resolution failed", ex);
            client.finishWithFailure(completion, reqCode, null, false, true);
            return;
        }

        ResolutionResponse resolverResponse = (ResolutionResponse) task.getResult();

        if (resolverResponse.successful) {
            CommonUtils.logInfo("GamesApiManager", "Resolution successful");
            Intent intent = resolverResponse.intent;
            ResolutionIntent resolution = new ResolutionIntent(intent);
            client.finishWithResult(completion, new ResolutionOutcome(reqCode, resolution));
            return;
        }

        CommonUtils.logInfo("GamesApiManager", "Resolution attempt was canceled");
        client.finishWithFailure(completion, reqCode, null, false, true);
    }

    /**
     * Type 5 first-time setup: counts schema objects other than android_metadata to tell a blank
     * file from a pre-packaged one, creates every table, checks the schema of a pre-packaged file,
     * then stores the identity hash in room_master_table.
     */
    public final void onCreate(SupportDatabase db) throws IOException {
        ValueHolder holder = (ValueHolder) this.extra;
        boolean isEmptyDatabase = false;

        Cursor cursor = db.query(new TextHolder(
                "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'",
                null,
                (byte) 12
        ));
        // On a query error the cursor is closed with that error attached and the error is
        // rethrown; on success the cursor is closed after the try.
        try {
            isEmptyDatabase = cursor.moveToFirst() && cursor.getInt(0) == 0;
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(cursor, t);
            }
        }

        cursor.close();

        ValueHolder.createAllTables(db);
        // Only a file that already had objects is validated; a failing schema goes to
        // StateErrors.fail and returns before the identity row is written.
        if (!isEmptyDatabase) {
            ValidationResult validation = ValueHolder.validateSchema(db);
            if (!validation.isValid) {
                StateErrors.fail(validation.message, "Pre-packaged database has an invalid schema: ");
                return;
            }
        }

        SQLiteDatabase sqliteDb = db.database;
        sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the row that onOpen reads back and compares with the accepted hashes.
        sqliteDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d73d21f1bd82c9e5268b6dcf9fde2cb')");

        WorkDatabase_Impl database = (WorkDatabase_Impl) holder.value;
        if (database.mCallbacks == null) {
            return;
        }

        int callbackSize = database.mCallbacks.size();
        for (int i = 0; i < callbackSize; i++) {
            DatabaseCallback workDatabaseCallback = (DatabaseCallback) database.mCallbacks.get(i);
            workDatabaseCallback.getClass();
        }
    }

    /**
     * Type 5, on each open: checks the stored identity hash, or with no room_master_table
     * validates the schema and writes the hash. It then attaches db to the WorkDatabase_Impl,
     * enables foreign keys, starts invalidation tracking and prunes old work rows once per
     * registered callback.
     */
    public final void onOpen(SupportDatabase db) throws IOException {
        SQLiteDatabase sqliteDb = db.database;
        ValueHolder holder = (ValueHolder) this.extra;

        Cursor cursor = db.query(new TextHolder(
                "SELECT 1 FROM sqlite_master WHERE type = \'table\' AND name=\'room_master_table\'",
                null,
                (byte) 12));

        boolean hasMasterTable = false;
        try {
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                hasMasterTable = true;
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(cursor, t);
            }
        }

        cursor.close();

        // With the table present but no row 42, identityHash stays null, which matches neither
        // accepted value and fails.
        if (hasMasterTable) {
            Cursor cursor2 = db.query(new TextHolder("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null, (byte) 12));

            String identityHash = null;
            try {
                if (cursor2.moveToFirst()) {
                    identityHash = cursor2.getString(0);
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    Closeables.closeFinally(cursor2, t);
                }
            }

            cursor2.close();
            // Two stored hashes are accepted here, although onCreate and onUpgrade only write the
            // first.
            if (!("7d73d21f1bd82c9e5268b6dcf9fde2cb".equals(identityHash) || "3071c8717539de5d5353f4c8cd59a032".equals(identityHash))) {
                Failures.fail(
                        "Room cannot verify the data integrity. Looks like you\'ve changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: 7d73d21f1bd82c9e5268b6dcf9fde2cb, found: " + identityHash);
                return;
            }
        } else {
            // A file without room_master_table is handled like a pre-packaged one: its schema must
            // validate before the table and hash are added.
            ValidationResult result = ValueHolder.validateSchema(db);

            if (!result.isValid) {
                StateErrors.fail(result.message, "Pre-packaged database has an invalid schema: ");
                return;
            }

            sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            sqliteDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'" + "7d73d21f1bd82c9e5268b6dcf9fde2cb" + "\')");
        }

        WorkDatabase_Impl database = (WorkDatabase_Impl) holder.value;
        database.mDatabase = db;
        // Foreign keys are switched on after the schema check and before any callback work.
        sqliteDb.execSQL("PRAGMA foreign_keys = ON");
        database.internalInitInvalidationTracker(db);

        if (database.mCallbacks != null) {
            int callbackCount = database.mCallbacks.size();

            for (int i = 0; i < callbackCount; i++) {
                DatabaseCallback callback = (DatabaseCallback) database.mCallbacks.get(i);
                callback.getClass();
                // Each callback's cleanup runs in its own transaction; if the delete throws,
                // setTransactionSuccessful is never reached and endTransaction in finally rolls it
                // back.
                db.beginTransaction();
                try {
                    ((Component) callback.target).getClass();
                    // The cutoff is now minus 86,400,000 ms; e.g. at now 100,000,000 it is
                    // 13,600,000, so a row enqueued at 10,000,000 with retention 1,000,000 (sum
                    // 11,000,000) is old enough.
                    long time = System.currentTimeMillis() - 86400000; // 24h

                    // Deletes only rows in states 2, 3 or 5 that are past the cutoff, and only
                    // when no dependency row naming them as prerequisite points at a work spec
                    // outside those states.
                    sqliteDb.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + time + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        }

        // Clearing data drops the DatabaseConfig, so a later onUpgrade skips both the migration
        // search and the destructive fallback and goes straight to Failures.fail.
        this.data = null;
    }

    /**
     * Does nothing; onUpgrade handles triggers and migrations itself.
     */
    public final void onPreMigrate(SupportDatabase db) {
    }

    /**
     * Type 5: finds a chain of migrations from oldVersion to newVersion in the config's container,
     * runs it and revalidates the schema. Without a chain, it either drops and recreates the seven
     * tables when the config allows that, or fails.
     */
    public final void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) throws IOException {
        SQLiteDatabase sqLiteDatabase = db.database;
        ValueHolder holder = (ValueHolder) this.extra;

        if (this.data != null) {
            MigrationContainer container = ((DatabaseConfig) this.data).migrationContainer;
            List listOfMigrations;
            findPath: {
                // Equal versions give an empty chain, which still drops the sync triggers,
                // validates the schema and rewrites the hash.
                if (oldVersion == newVersion) {
                    listOfMigrations = EmptyLists.EMPTY;
                } else {
                    boolean upgrade = newVersion > oldVersion;
                    ArrayList matches = new ArrayList();
                    int version = oldVersion;
                    // Each pass jumps as far toward newVersion as one step allows. An upgrade
                    // scans end versions from largest down and takes the first in
                    // version+1..newVersion; a downgrade scans from smallest up and takes the
                    // first in newVersion..version-1. E.g. 1→4 with steps 1→2, 1→3 and 3→4 picks
                    // 1→3, then 3→4.
                    while (upgrade ? version < newVersion : version > newVersion) {
                        TreeMap steps = (TreeMap) container.migrations.get(version);
                        // A version with no outgoing steps, or with no step inside the range,
                        // makes the whole chain null and sends control to the destructive
                        // fallback.
                        if (steps == null) {
                            listOfMigrations = null;
                            break findPath;
                        }
                        Iterator keyIter = (upgrade ? steps.descendingKeySet() : steps.keySet()).iterator();
                        boolean isMigrationFound = false;
                        while (keyIter.hasNext()) {
                            Integer key = (Integer) keyIter.next();
                            int versionNumber = key;
                            if (upgrade) {
                                int target = version + 1;
                                if (target > versionNumber || versionNumber > newVersion) continue;
                            } else {
                                if (newVersion > versionNumber || versionNumber >= version) continue;
                            }
                            Object match = steps.get(key);
                            matches.add(match);
                            isMigrationFound = true;
                            version = key;
                            break;
                        }
                        if (!isMigrationFound) {
                            listOfMigrations = null;
                            break findPath;
                        }
                    }
                    listOfMigrations = matches;
                }
            }
            if (listOfMigrations != null) {
                SetCollector triggers = CollectionBuilders.newSet();
                Cursor cursor = db.query(new TextHolder("SELECT name FROM sqlite_master WHERE type = \'trigger\'", null, (byte) 12));
                try {
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0));
                    }
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        Closeables.closeFinally(cursor, t);
                    }
                }
                cursor.close();
                // Trigger names are collected before any are dropped, so the cursor is already
                // closed when a DROP runs; only names starting with room_fts_content_sync_ are
                // dropped.
                ListIterator triggerIter = CollectionBuilders.toList(triggers).listIterator(0);
                while (triggerIter.hasNext()) {
                    String triggerName = (String) triggerIter.next();
                    if (Texts.startsWith(triggerName, "room_fts_content_sync_", false))
                        sqLiteDatabase.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
                }
                Iterator migrationIter = listOfMigrations.iterator();
                while (migrationIter.hasNext()) {
                    MigrationStep migration = (MigrationStep) migrationIter.next();
                    migration.migrate(db);
                }
                // A valid schema gets the identity row rewritten; an invalid one goes to
                // StateErrors.fail with the validation message.
                ValidationResult schemaValidation = ValueHolder.validateSchema(db);
                if (schemaValidation.isValid) {
                    sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    sqLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d73d21f1bd82c9e5268b6dcf9fde2cb')");
                    return;
                }
                StateErrors.fail(schemaValidation.message, "Migration didn't properly handle: ");
                return;
            }
        }
        DatabaseConfig config = (DatabaseConfig) this.data;
        // Destruction is allowed for a downgrade when destructiveOnDowngrade is set, for any
        // change when requireMigration is off, or when oldVersion is in destructiveFromVersions.
        // E.g. 3→2 with no chain and only destructiveOnDowngrade set drops the tables, while 2→3
        // with no chain, requireMigration on and no listed version fails.
        if (config != null && ((oldVersion > newVersion && config.destructiveOnDowngrade) || !config.requireMigration
                || config.destructiveFromVersions.contains(oldVersion))) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `Dependency`");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkTag`");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkName`");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `Preference`");
            WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) holder.value;
            if (workDatabase.mCallbacks != null) {
                int count = workDatabase.mCallbacks.size();
                for (int i = 0; i < count; i++) {
                    ((DatabaseCallback) workDatabase.mCallbacks.get(i)).getClass();
                }
            }
            // The tables are rebuilt with the same createAllTables that onCreate uses.
            ValueHolder.createAllTables(db);
            return;
        }
        // Reached when no chain exists and destruction is not allowed, which includes every call
        // made while data is null.
        Failures.fail(TextJoiner.join("A migration from ", oldVersion, " to ", newVersion, " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods."));
    }

    /**
     * Appends one pair at slots 2*count and 2*count+1, growing the array through
     * CommonUtils.expandedCapacity when (count + 1) * 2 exceeds its length; e.g. count 3 with an
     * 8-slot array writes slots 6 and 7 without growing.
     */
    public final void addPair(Object key, Object value) {
        int neededSize = this.count + 1 << 1;

        Object[] original = (Object[]) this.data;
        if (neededSize > original.length) {
            data = Arrays.copyOf(original, CommonUtils.expandedCapacity(original.length, neededSize));
        }

        // Runs after any growth but before the writes, so a rejected entry leaves count and the
        // stored pairs unchanged.
        EntryChecks.checkEntry(key, value);
        Object[] target = (Object[]) this.data;
        int index = this.count << 1;

        target[index] = key;
        target[index + 1] = value;

        this.count++;
    }

    /**
     * Adds a buffer of at most 4096 bytes to both lists and to the byte total, then evicts from
     * the oldest end until the total is 4096 or less; null and larger arrays are ignored. E.g.
     * with 4000 bytes pooled, recycling 200 bytes gives 4200, so the oldest buffers are removed
     * until the total fits.
     */
    public final synchronized void recycle(byte[] value) {
        if (value != null) {
            if (value.length <= 4096) {
                ((ArrayList) data).add(value);
                int index = Collections.binarySearch((ArrayList) extra, value, BYTE_ARRAY_COMPARATOR);
                if (index < 0) {
                    // A negative result -(p)-1 becomes insertion point p; a non-negative result,
                    // meaning an entry that compares equal, is used as the index directly.
                    index = -index - 1;
                }
                ((ArrayList) extra).add(index, value);
                count += value.length;
                synchronized (this) {
                    while (count > 4096) {
                        byte[] recycled = (byte[]) ((ArrayList) data).remove(0);
                        ((ArrayList) extra).remove(recycled);
                        count -= recycled.length;
                    }
                }
            }
        }
    }

    /**
     * Formats by type: 4 as the buildPath string, 6 as player id, status code and results, 7 as an
     * HTTP status line, and any other type as Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 4: {
                return this.buildPath();
            }
            case 6: {
                TextHolder stringHelper = new TextHolder(this);
                stringHelper.add((String) this.data, "PlayerId");
                stringHelper.add(this.count, "StatusCode");
                int i;
                // Spans 0, 1 and 2 are always listed, with "null" where no row supplied a result.
                for (i = 0; i < 3; ++i) {
                    ScoreResult result = (ScoreResult) ((SparseArray) this.extra).get(i);
                    stringHelper.add(TimeSpans.nameOf(i), "TimesSpan");
                    String resultStr = result == null ? "null" : result.toString();
                    stringHelper.add(resultStr, "Result");
                }
                return stringHelper.toString();
            }
            case 7: {
                StringBuilder messageBuilder = new StringBuilder();
                HttpVersion protocol = (HttpVersion) this.data;
                // Only HTTP_1_0 prints HTTP/1.0 and any other protocol prints HTTP/1.1; e.g. code
                // 200 with message OK gives "HTTP/1.1 200 OK".
                if (protocol == HttpVersion.HTTP_1_0) {
                    messageBuilder.append("HTTP/1.0");
                } else {
                    messageBuilder.append("HTTP/1.1");
                }
                messageBuilder.append(' ');
                messageBuilder.append(this.count);
                messageBuilder.append(' ');
                messageBuilder.append((String) this.extra);
                return messageBuilder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
