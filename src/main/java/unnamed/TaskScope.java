/*
 * The scope a block runs in, with its run context.
 */
package unnamed;

public final class TaskScope {
    public final RunContext context;

    public TaskScope(RunContext context) {
        this.context = context;
    }
}
