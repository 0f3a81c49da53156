/*
 * Where a producer sends its values.
 */
package unnamed;

public interface SendScope {
    void send(Object value);
}
