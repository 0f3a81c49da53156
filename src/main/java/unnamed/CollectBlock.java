/*
 * The block collect runs in its scope: it starts the flow's producer and emits every value it
 * receives into the collector, in order, until the producer finishes.
 */
package unnamed;

public final class CollectBlock {
    public final FlowSink collector;
    public final BufferedFlow flow;
    public final Resumable completion;
    public final byte tag;

    public CollectBlock(FlowSink collector, BufferedFlow flow, Resumable completion, byte tag) {
        this.collector = collector;
        this.flow = flow;
        this.completion = completion;
        this.tag = tag;
    }

    public Object invoke(TaskScope scope, Resumable completion) {
        ReceiveQueue queue = flow.produceIn(scope);
        for (Object value = queue.receive(); value != BufferChannel.END; value = queue.receive()) {
            collector.emit(value, completion);
        }
        return UnitValue.INSTANCE;
    }
}
