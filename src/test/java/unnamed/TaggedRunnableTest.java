/*
 * Tests work run through TaggedRunnable, whose tag byte selects the action. Tag 15 sends lifecycle
 * events, 8 loads font metadata, 3 runs a holder's runnable once, and 21 runs a runner after a
 * delay. It also tests ConstraintTrackingWorker handing work to the delegate named in its input,
 * which fails when the name is empty or unknown, or when no spec is stored.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaggedRunnableTest {

    /** A delegate whose work is done as soon as it starts. */
    public static final class DoneWorker extends DelegateWorker {
        public DoneWorker(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public WorkFuture startWork() {
            SettableResult result = new SettableResult();
            result.set("done");
            return result;
        }
    }

    /**
     * Stores a spec for a fresh id only when stored is true, puts the class name under the
     * worker's argument key, and starts the worker with an inline executor.
     */
    private static SettableResult delegate(String className, boolean stored) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UUID id = UUID.randomUUID();
        // Every call shares this instance and its database, so each call's random id keeps its row
        // apart from earlier ones.
        WorkManagerInstance work = WorkManagerInstance.getInstance(context);
        if (stored) {
            // Accessing the DAO opens the database and creates the WorkSpec table before the raw
            // insert.
            work.database.workSpecDao();
            work.database.mDatabase.database.execSQL("INSERT INTO WorkSpec (id, state, worker_class_name) VALUES (?, 0, ?)", new Object[] {id.toString(), className});
        }
        Data input = new Data();
        input.values.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", className);
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(context, new WorkerParameters(id, input, Runnable::run, new WorkerFactory()));
        return (SettableResult) worker.startWork();
    }

    @Test
    public void constraintTrackingWorkerDelegates() throws Exception {
        assertEquals("done", delegate(DoneWorker.class.getName(), true).value);
        assertTrue(delegate("", true).value instanceof FailureResult);
        assertTrue(delegate("no.such.Worker", true).value instanceof FailureResult);
        // A known worker class still fails when no spec with that id is stored.
        assertTrue(delegate(DoneWorker.class.getName(), false).value instanceof FailureResult);
    }

    @Test
    public void processLifecycleSendsPauseBeforeStop() {
        ProcessLifecycleTracker tracker = new ProcessLifecycleTracker(new androidx.lifecycle.a());
        // With started at 1 and no pause sent, only ON_PAUSE goes out. With started at 0, the
        // second run adds ON_STOP after it.
        tracker.startedCounter = 1;
        tracker.pauseSent = false;
        new TaggedRunnable(tracker, (byte) 15).run();
        assertEquals(Arrays.asList(LifecycleEvent.ON_PAUSE), tracker.registry.events);
        tracker.startedCounter = 0;
        tracker.resumedCounter = 1;
        new TaggedRunnable(tracker, (byte) 15).run();
        assertEquals(Arrays.asList(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), tracker.registry.events);
    }

    @Test
    public void fontMetadataLoadsOrFails() throws Exception {
        // Writes a 59-byte font whose header and table fields, set by offset, lead the loader to
        // the three bytes abc at its end.
        ByteBuffer font = ByteBuffer.allocate(59);
        font.putShort(4, (short) 1).putInt(12, 0x6d657461).putInt(20, 28);
        font.putInt(40, 1).putInt(44, 0x456d6a69).putInt(48, 28).putInt(52, 3);
        font.put(56, (byte) 'a').put(57, (byte) 'b').put(58, (byte) 'c');
        File file = File.createTempFile("emoji", ".ttf");
        Files.write(file.toPath(), font.array());
        LoadCallback callback = new LoadCallback();
        // A second FontInfo value of 0 lets the load proceed, while 1 is reported back in the
        // failure message.
        FontMetadataLoader loader = new FontMetadataLoader(RuntimeEnvironment.getApplication(), new FontInfo(Uri.fromFile(file), 0), callback);
        new TaggedRunnable(loader, (byte) 8).run();
        byte[] metadata = new byte[3];
        callback.loaded.metadata.get(metadata);
        assertArrayEquals("abc".getBytes(), metadata);
        // After a successful load, the loader drops its callback.
        assertNull(loader.callback);

        LoadCallback failed = new LoadCallback();
        new TaggedRunnable(new FontMetadataLoader(RuntimeEnvironment.getApplication(), new FontInfo(Uri.fromFile(file), 1), failed), (byte) 8).run();
        assertEquals("fetchFonts result is not OK. (1)", failed.failure.getMessage());
    }

    @Test
    public void holderRunsOnceAndDelayedRunnerWaits() {
        androidx.activity.a holder = new androidx.activity.a();
        int[] runs = {0};
        // Two runs with tag 3 must call the holder's runnable only once.
        holder.b = () -> runs[0]++;
        new TaggedRunnable(holder, (byte) 3).run();
        new TaggedRunnable(holder, (byte) 3).run();
        assertEquals(1, runs[0]);

        ads_mobile_sdk.m24 runner = new ads_mobile_sdk.m24();
        // With a 500 ms delay, nothing runs until the main looper idles that long; a delay of 0
        // runs the runner at once.
        new TaggedRunnable(new ads_mobile_sdk.ax2(() -> runner, 500), (byte) 21).run();
        assertEquals(0, runner.runs);
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, runner.runs);
        new TaggedRunnable(new ads_mobile_sdk.ax2(() -> runner, 0), (byte) 21).run();
        assertEquals(2, runner.runs);
    }
}
