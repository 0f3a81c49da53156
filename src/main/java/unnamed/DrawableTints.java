/*
 * The tint mode used when a tint gives none.
 */
package unnamed;

import android.graphics.PorterDuff;

public final class DrawableTints {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
}
