/*
 * A job that runs a producer block into a channel and is the queue its consumer reads. Finishing
 * the block, or failing, closes the channel; cancelling the job closes it with the cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ProducerJob extends TaskJob implements ReceiveQueue, SendScope, Resumable {
    public final RunContext context;
    public final BufferChannel channel;

    public ProducerJob(RunContext context, BufferChannel channel) {
        this.context = context.plus(JobKeys.JOB, this);
        this.channel = channel;
    }

    public void start(StartMode mode, ProducerJob receiver, ProduceBlock block) {
        block.receiver = receiver;
        new DispatchedResumable(block).resumeWith(UnitValue.INSTANCE);
    }

    @Override
    public RunContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        channel.close(result instanceof Failure ? ((Failure) result).exception : null);
    }

    @Override
    public void cancel(CancellationException cause) {
        super.cancel(cause);
        channel.close(cancellationCause());
    }

    @Override
    public void send(Object value) {
        try {
            channel.send(value);
        } catch (InterruptedException e) {
            throw new CancellationException("Interrupted");
        }
    }

    @Override
    public Object receive() {
        try {
            return channel.receive();
        } catch (InterruptedException e) {
            throw new CancellationException("Interrupted");
        }
    }
}
