/*
 * A flow whose buffer can be merged with a buffer requested downstream.
 */
package unnamed;

public interface Fusible extends FlowSource {
    FlowSource fuse(int capacity, OverflowPolicy onBufferOverflow);
}
