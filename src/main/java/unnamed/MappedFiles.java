/*
 * Maps a font file into memory for reading; null when it cannot be opened.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class MappedFiles {
    public static MappedByteBuffer map(Context context, Uri uri) {
        try (FileInputStream in = new FileInputStream(uri.getPath())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
