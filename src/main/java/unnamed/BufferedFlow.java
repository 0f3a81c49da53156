/*
 * Base for flows that buffer values between a producer and a collector, using a run context, a
 * capacity and an overflow policy. fuse() merges a requested buffer into these settings. It
 * returns this flow when the merged settings match the current ones, and otherwise returns a copy
 * built by the subclass's create(). collect() runs a CollectBlock in a new scope, while
 * produceIn() starts a producer job that writes into a channel sized from these settings.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BufferedFlow implements Fusible {

  public final RunContext context;
  /**
   * -3 is left out of toString and turned into -2 for produceIn's channel.
   */
  public final int capacity;
  public final OverflowPolicy onBufferOverflow;

  public BufferedFlow(RunContext context, int capacity, OverflowPolicy onBufferOverflow) {
    this.context = context;
    this.capacity = capacity;
    this.onBufferOverflow = onBufferOverflow;
  }

  @Override public final FlowSource fuse(
    int capacity, OverflowPolicy onBufferOverflow) {
    // With SUSPEND the requested capacity is merged into this one (-3 and -2
    // are special values) and this flow's own overflow policy is kept.
    if (onBufferOverflow == OverflowPolicy.SUSPEND) {
      // Trace: this capacity 4, requested 8 gives 12. A requested -3 takes this capacity, and a
      // requested -2 also takes it unless this capacity is -2. If this capacity is -3 or -2, the
      // requested value stays.
      if (this.capacity != -3) {
        if (capacity != -3) {
          if (this.capacity != -2) {
            if (capacity != -2) {
              capacity += this.capacity;
              // A sum past Integer.MAX_VALUE wraps negative, so it is clamped; for example,
              // MAX_VALUE + 1 becomes MAX_VALUE.
              if (capacity < 0) {
                capacity = Integer.MAX_VALUE;
              }
            } else {
              capacity = this.capacity;
            }
          }
        } else {
          capacity = this.capacity;
        }
      }
      onBufferOverflow = this.onBufferOverflow;
    }
    if (capacity == this.capacity
        && onBufferOverflow == this.onBufferOverflow) {
      // No change is needed, so no copy is allocated.
      return this;
    }
    return create(this.context, capacity, onBufferOverflow);
  }

  public abstract BufferedFlow create(
    RunContext context, int capacity, OverflowPolicy onBufferOverflow);

  public FlowSource fusable() {
    // The base class offers no fused source.
    return null;
  }

  @Override public Object collect(
    final FlowSink collector,
    final Resumable completion) {
    final Object r = Scopes.withScope(
      new CollectBlock(collector, this, null, (byte) 0),
      completion);
    // Suspension passes through to the caller, and any other result becomes UnitValue.INSTANCE.
    return r == CoroutineState.COROUTINE_SUSPENDED ?
      r : UnitValue.INSTANCE;
  }

  public abstract Object produce(SendScope s, Resumable c);

  public ReceiveQueue produceIn(TaskScope scope) {
    // -3 is replaced by -2 for the channel's capacity.
    final int size = capacity == -3 ? -2 : capacity;
    final ProduceBlock block = new ProduceBlock(this, null, (byte) 0);
    final BufferChannel channel = Channels.create(size, onBufferOverflow);
    // The producer runs in the scope's context combined with this flow's context.
    final RunContext ctx = CoroutineSupport.newContext(scope, context);
    final ProducerJob producer = new ProducerJob(ctx, channel);
    // The producer is both the receiver and the completion, and it is returned as the queue the
    // caller reads from.
    producer.start(StartMode.ATOMIC, producer, block);
    return producer;
  }

  public String name() {
    return null; }

  @Override public String toString() {
    final ArrayList<String> l = new ArrayList<>(4);
    final String name = name();
    if (name != null) { l.add(name); }
    // Only settings that differ from their defaults are listed, so a flow with all defaults prints
    // as just its class name and brackets.
    if (context != EmptyContext.INSTANCE) {
      l.add("context=" + context); }
    if (capacity != -3) {
      l.add("capacity=" + capacity); }
    if (onBufferOverflow != OverflowPolicy.SUSPEND) {
      l.add("onBufferOverflow=" +
        onBufferOverflow);
    }
    return getClass().getSimpleName() + '[' + String.join(", ", l) + ']';
  }

}
