/* Stand-in for WorkManager's input data (not served here): string values by key. */
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public class Data {
    public final Map<String, String> values = new HashMap<>();

    public String b(String key) {
        return values.get(key);
    }
}
