/*
 * The states of all asset packs by name, with the bytes left to download in all.
 */
package unnamed;

import java.util.Map;

public final class PackStatesResult {
    public final long totalBytes;
    public final Map states;

    public PackStatesResult(long totalBytes, Map states) {
        this.totalBytes = totalBytes;
        this.states = states;
    }
}
