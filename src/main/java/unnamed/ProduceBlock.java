/*
 * The block a producer job runs: it has the flow produce into the receiver, then completes the
 * receiver with the outcome. Resumed with a Failure, as after a cancellation, it passes that on.
 */
package unnamed;

public final class ProduceBlock implements Resumable {
    public final BufferedFlow flow;
    public ProducerJob receiver;
    public final byte tag;

    public ProduceBlock(BufferedFlow flow, ProducerJob receiver, byte tag) {
        this.flow = flow;
        this.receiver = receiver;
        this.tag = tag;
    }

    @Override
    public RunContext getContext() {
        return receiver.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        if (!(result instanceof Failure)) {
            try {
                result = flow.produce(receiver, receiver);
            } catch (Throwable e) {
                result = new Failure(e);
            }
        }
        receiver.resumeWith(result);
    }
}
