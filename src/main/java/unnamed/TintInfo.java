/*
 * A tint to apply to a drawable: a color state list, a blend mode, or both; either may be null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
    public final ColorStateList tintList;
    public final PorterDuff.Mode tintMode;

    public TintInfo(ColorStateList tintList, PorterDuff.Mode tintMode) {
        this.tintList = tintList;
        this.tintMode = tintMode;
    }
}
