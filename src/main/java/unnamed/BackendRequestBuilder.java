/*
 * Builds a backend request from a backend name and extras.
 */
package unnamed;

public final class BackendRequestBuilder {
    public String backendName;
    public byte[] extras;

    public BackendRequest build() {
        return new BackendRequest(backendName, extras);
    }
}
