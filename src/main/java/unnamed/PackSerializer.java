/*
 * Turns asset pack states to and from bundles.
 */
package unnamed;

public final class PackSerializer {
}
