/*
 * Settings of asset pack delivery.
 */
package unnamed;

public final class PackSettings {
}
