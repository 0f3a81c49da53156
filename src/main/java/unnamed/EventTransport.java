/*
 * A transport bound to an event client: the encodings it may use and the backend request it sends
 * with.
 */
package unnamed;

import java.util.Set;

public final class EventTransport {
    public final Set priority;
    public final BackendRequest request;
    public final EventClient client;
    public final byte tag;

    public EventTransport(Set priority, BackendRequest request, EventClient client, byte tag) {
        this.priority = priority;
        this.request = request;
        this.client = client;
        this.tag = tag;
    }
}
