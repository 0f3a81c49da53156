/*
 * A fetched font: the uri of its file and the fetch's result code, 0 when it is OK.
 */
package unnamed;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
