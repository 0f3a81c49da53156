/*
 * A helper component passed on to the code that uses it; tag says which.
 */
package unnamed;

public final class Component {
    public final byte tag;

    public Component(byte tag) {
        this.tag = tag;
    }
}
