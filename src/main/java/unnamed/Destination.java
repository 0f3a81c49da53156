/*
 * Where events go: a backend name and an optional suffix, sent in one of ENCODINGS.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class Destination {
    public static final Set<Encoding> ENCODINGS = new HashSet<>(Arrays.asList(new Encoding("proto"), new Encoding("json")));

    public final String name;
    public final String suffix;

    public Destination(String name, String suffix) {
        this.name = name;
        this.suffix = suffix;
    }
}
