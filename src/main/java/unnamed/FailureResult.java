/*
 * The result of work that failed and is not to be retried.
 */
package unnamed;

public final class FailureResult {
}
