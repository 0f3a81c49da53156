/*
 * Drawable helpers: fix reapplies a stateful drawable's state so that it draws it, and
 * parseTintMode maps the tintMode attribute's values to blend modes.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableFixes {
    public static void fix(Drawable drawable) {
        if (drawable.isStateful()) {
            drawable.setState(drawable.getState());
        }
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode fallback) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return fallback;
        }
    }
}
