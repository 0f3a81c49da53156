/*
 * Attribute sets of the views: the image view's src, srcCompat, tint and tintMode.
 */
package unnamed;

import net.fensaza.pb3.R;

public final class Styleables {
    public static final int[] IMAGE_VIEW = R.styleable.ImageView;
}
