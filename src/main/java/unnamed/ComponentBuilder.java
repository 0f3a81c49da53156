/*
 * Builds the event-client component for a context: the client is made on first use, with the
 * wall and boot clocks, and an executor and scheduler of its own.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;

public final class ComponentBuilder {
    public final byte tag;
    public Context context;

    public ComponentBuilder(byte tag) {
        this.tag = tag;
    }

    public ClientComponent build() {
        return new ClientComponent(new ProviderWrapper(() -> new EventClient(new TaggedProvider((byte) 20),
            new TaggedProvider((byte) 0), new ClientConfig(), new EventUploader(),
            new ResourceHolder(Executors.newSingleThreadExecutor(), new WorkScheduler()))));
    }
}
