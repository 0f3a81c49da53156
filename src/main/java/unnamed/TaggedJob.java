/*
 * A scheduled job: its target and a tag; tag 12 is an event client's start-up job for its
 * resource holder.
 */
package unnamed;

public final class TaggedJob {
    public final Object target;
    public final byte tag;

    public TaggedJob(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }
}
