/*
 * Receives the outcome of a font metadata load: the typeface with its metadata, or the failure.
 */
package unnamed;

public final class LoadCallback {
    public ResourceHolder loaded;
    public Throwable failure;

    public void onLoaded(ResourceHolder metadataRepo) {
        loaded = metadataRepo;
    }

    public void onFailed(Throwable throwable) {
        failure = throwable;
    }
}
