/*
 * A pending emoji font load: the font its request fetched and the callback waiting for the
 * metadata. cleanUp ends the load, so a later run fetches nothing.
 */
package unnamed;

import android.content.Context;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public LoadCallback callback;
    private FontInfo font;

    public FontMetadataLoader(Context context, FontInfo font, LoadCallback callback) {
        this.context = context;
        this.font = font;
        this.callback = callback;
    }

    public FontInfo fetchFonts() {
        synchronized (lock) {
            return font;
        }
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
            font = null;
        }
    }
}
