/*
 * Tints a drawable with the color its tint list gives for a state, in the tint's mode or the
 * default one; a tint with neither a list nor a mode clears the drawable's color filter.
 */
package unnamed;

import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintApplier {
    public static void apply(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.tintList == null && tint.tintMode == null) {
            drawable.clearColorFilter();
            return;
        }
        int color = tint.tintList != null ? tint.tintList.getColorForState(state, 0) : 0;
        drawable.setColorFilter(new PorterDuffColorFilter(color, tint.tintMode != null ? tint.tintMode : DrawableTints.DEFAULT_MODE));
    }
}
