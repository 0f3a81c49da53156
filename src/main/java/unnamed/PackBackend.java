/*
 * The service that asset packs come from.
 */
package unnamed;

public final class PackBackend {
}
