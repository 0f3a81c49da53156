/*
 * Keeps the jobs scheduled with it, in order, for the uploader to run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WorkScheduler {
    public final List<TaggedJob> jobs = new ArrayList<>();

    public synchronized void schedule(TaggedJob job) {
        jobs.add(job);
    }
}
