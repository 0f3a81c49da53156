/*
 * Makes a typeface from the file of the first fetched font, or null when there is none.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

public final class TypefaceFactoryImpl {
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        if (fonts.length == 0 || fonts[0].uri.getPath() == null) {
            return null;
        }
        return Typeface.create(Typeface.createFromFile(new File(fonts[0].uri.getPath())), style);
    }
}
