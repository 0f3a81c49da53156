/*
 * A flow: collect emits its values into the sink and returns once they are all emitted.
 */
package unnamed;

public interface FlowSource {
    Object collect(FlowSink collector, Resumable completion);
}
