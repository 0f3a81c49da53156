/*
 * Receives the values a flow emits.
 */
package unnamed;

public interface FlowSink {
    Object emit(Object value, Resumable completion);
}
