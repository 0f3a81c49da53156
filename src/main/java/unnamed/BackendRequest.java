/*
 * A request to a backend: its name and extras.
 */
package unnamed;

public final class BackendRequest {
    public final String backendName;
    public final byte[] extras;

    public BackendRequest(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public static BackendRequestBuilder builder() {
        return new BackendRequestBuilder();
    }
}
