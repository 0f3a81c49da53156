/*
 * Finds the emoji metadata in an OpenType font: the Emji data map of its meta table.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads the table count, scans each 16-byte table record from byte 12 for the META tag, then scans
 * that table's 12-byte data maps for the EMJI tag and returns a slice over that map's data; throws
 * IOException when nothing matches.
 */
public final class MetadataParser {
    private static final int META = 0x6d657461;
    private static final int EMJI = 0x456d6a69;

    public static ByteBuffer parse(ByteBuffer font) throws IOException {
        int tables = font.getShort(4) & 0xffff;
        for (int i = 0; i < tables; i++) {
            int record = 12 + 16 * i;
            if (font.getInt(record) != META) {
                continue;
            }
            int meta = font.getInt(record + 8);
            int maps = font.getInt(meta + 12);
            for (int j = 0; j < maps; j++) {
                int map = meta + 16 + 12 * j;
                if (font.getInt(map) == EMJI) {
                    // The map's offset counts from the meta table's start: with the table at 400,
                    // offset 64 and length 100, the slice covers bytes 464 to 563.
                    int start = meta + font.getInt(map + 4);
                    return font.duplicate().position(start).limit(start + font.getInt(map + 8)).slice();
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
