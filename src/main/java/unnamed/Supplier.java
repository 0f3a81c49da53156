/*
 * Yields a value on demand through its single get method.
 */
package unnamed;

public interface Supplier {
    Object get();
}
