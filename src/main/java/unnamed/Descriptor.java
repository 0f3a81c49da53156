/*
 * Describes a serialized structure: its kind and the names of its elements.
 */
package unnamed;

public final class Descriptor {
    private final Kinds kind;
    private final String[] elementNames;

    public Descriptor(Kinds kind, String... elementNames) {
        this.kind = kind;
        this.elementNames = elementNames;
    }

    public Kinds getKind() {
        return kind;
    }

    public String elementName(int index) {
        return elementNames[index];
    }
}
