/*
 * The name of an encoding that events can be sent in.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
