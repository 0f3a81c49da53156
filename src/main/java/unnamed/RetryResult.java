/*
 * The result of work that is to run again later.
 */
package unnamed;

public final class RetryResult {
}
