/*
 * The event client's configuration.
 */
package unnamed;

public final class ClientConfig {
}
