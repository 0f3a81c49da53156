/*
 * Loads a drawable resource in a context's theme.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    public static Drawable load(Context context, int resourceId) {
        return context.getDrawable(resourceId);
    }
}
