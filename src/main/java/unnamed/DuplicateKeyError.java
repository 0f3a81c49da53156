/*
 * Two entries with the same key, found while a map is built.
 */
package unnamed;

public final class DuplicateKeyError {
    public final Object key;
    public final Object first;
    public final Object second;

    public DuplicateKeyError(Object key, Object first, Object second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }

    public IllegalArgumentException asException() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + first + " and " + key + "=" + second);
    }
}
