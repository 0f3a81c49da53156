/*
 * Keys of run-context elements.
 */
package unnamed;

public final class JobKeys {
    public static final Object JOB = TaskJob.class;
}
