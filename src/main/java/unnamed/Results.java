/*
 * Builds results for Resumable.resumeWith.
 */
package unnamed;

public final class Results {
    public static Failure failure(Throwable exception) {
        return new Failure(exception);
    }
}
