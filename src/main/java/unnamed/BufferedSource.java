/*
 * Buffers an upstream flow: its producer collects the upstream into the channel, so the upstream
 * runs ahead of the collector by up to the buffer's capacity.
 */
package unnamed;

public final class BufferedSource extends BufferedFlow {
    public final FlowSource upstream;

    public BufferedSource(FlowSource upstream, RunContext context, int capacity, OverflowPolicy onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.upstream = upstream;
    }

    @Override
    public BufferedFlow create(RunContext context, int capacity, OverflowPolicy onBufferOverflow) {
        return new BufferedSource(upstream, context, capacity, onBufferOverflow);
    }

    @Override
    public Object produce(SendScope s, Resumable c) {
        return upstream.collect((value, completion) -> {
            s.send(value);
            return UnitValue.INSTANCE;
        }, c);
    }
}
