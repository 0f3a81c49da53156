/*
 * Reports asset pack states for a context, with the delivery settings and serializer.
 */
package unnamed;

import android.content.Context;

public final class PackStatusSource {
    public final Context context;
    public final PackSettings settings;
    public final PackSerializer serializer;

    public PackStatusSource(Context context, PackSettings settings, PackSerializer serializer) {
        this.context = context;
        this.settings = settings;
        this.serializer = serializer;
    }
}
