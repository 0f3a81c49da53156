/* Stand-in for the androidx lifecycle registry (not served here): keeps the events it is sent. */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

import unnamed.LifecycleEvent;

public class a {
    public final List<LifecycleEvent> events = new ArrayList<>();

    public void e(LifecycleEvent event) {
        events.add(event);
    }
}
