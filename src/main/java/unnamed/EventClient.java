/*
 * Keeps one lazily built component and serves the event client it provides. Building the client
 * immediately queues scheduling work on the location manager's executor. buildEvent turns a
 * destination into a transport bound to this client, with a backend request whose extras encode
 * the destination's name and suffix.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EventClient {

    public final TaggedProvider wallClock;
    public final TaggedProvider monotonicClock;
    public final ClientConfig config;

    public final EventUploader uploader;

    /**
     * Volatile, so that double-checked initialization makes the built component visible to other
     * threads.
     */
    public static volatile ClientComponent instance;

    public EventClient(
            TaggedProvider wallClock,
            TaggedProvider monotonicClock,
            ClientConfig config,
            EventUploader uploader,
            ResourceHolder locationManager) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.uploader = uploader;

        Executor executor = (Executor)locationManager.executor;
        // Tag 20 makes the executor schedule a tag 12 job for the holder, so this work starts as
        // soon as the client exists.
        TaggedRunnable r = new TaggedRunnable(locationManager, (byte) 20);
        executor.execute(r);
    }

    public static EventClient getInstance() {
        ClientComponent instance = EventClient.instance;
        if (instance != null) {
            return (EventClient) instance.clientProvider.get();
        }

        // Calling this before initialize goes to StateChecks.fail; null is returned only if that
        // call returns normally.
        StateChecks.fail("Not initialized!");
        return null;
    }

    public static void initialize(Context application) {
        // The second check inside the class lock ensures that only one thread builds the
        // component; later calls do nothing.
        if (EventClient.instance == null) {
            synchronized (EventClient.class) {
                if (EventClient.instance == null) {
                    ComponentBuilder builder = new ComponentBuilder((byte)1);
                    builder.context = Objects.requireNonNull(application);
                    EventClient.instance = builder.build();
                }
            }
        }
    }

    public final EventTransport buildEvent(Destination event) {
        // For a non-null destination, the priority set is its ENCODINGS wrapped read-only.
        Set priority = event != null ? Collections.unmodifiableSet(Destination.ENCODINGS) : Collections.singleton(new Encoding("proto"));
        BackendRequestBuilder builder = BackendRequest.builder();
        builder.backendName = "cct";

        String suffix = event.suffix;
        // The extras are "1$", then the name, a single backslash, and the suffix, or nothing when
        // the suffix is null, encoded as UTF-8. Example: name "abc" with a null suffix gives the
        // bytes of 1$abc\.
        byte[] array = ("1$" + event.name + "\\" + (suffix == null ? "" : suffix)).getBytes(StandardCharsets.UTF_8);
        builder.extras = array;

        BackendRequest backendRequest = builder.build();

        return new EventTransport(priority, backendRequest, this, (byte) 4);
    }
}
