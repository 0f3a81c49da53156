/*
 * Yields a value on demand through its single get method.
 */
package unnamed;

public interface InstanceProvider {
    Object get();
}
