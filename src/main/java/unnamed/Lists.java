/*
 * Joins a list's items with a separator between prefix and postfix, a null one left out. defaults
 * marks the arguments left at their defaults, as 62 does for all after the separator, so that
 * limit and truncated are then not applied.
 */
package unnamed;

import java.util.List;

public final class Lists {
    public static String join(List items, String separator, String prefix, String postfix, int limit, String truncated, int defaults) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count > 0) {
                out.append(separator);
            }
            if ((defaults & 8) == 0 && limit >= 0 && count == limit) {
                out.append(truncated);
                break;
            }
            out.append(item);
            count++;
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }
}
