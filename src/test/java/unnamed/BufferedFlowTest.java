/*
 * Tests a buffered flow source. Fusing adds capacities and changes overflow policies in its
 * description, and collecting through a one-slot buffer still delivers all hundred values in
 * order. A producer job cancelled before it starts fails its receive, with the cancellation as the
 * cause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.junit.Test;

public class BufferedFlowTest {

    /**
     * Emits 1 to 100 in order, then returns the unit value as its result.
     */
    private static final FlowSource NUMBERS = (collector, completion) -> {
        for (int i = 1; i <= 100; i++) {
            collector.emit(i, completion);
        }
        return UnitValue.INSTANCE;
    };

    /**
     * Caller continuation for collect. Its resume results are discarded; the tests read collect's
     * return value instead.
     */
    private static final Resumable CALLER = new Resumable() {
        @Override
        public RunContext getContext() {
            return EmptyContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void fuseMergesCapacities() {
        BufferedSource flow = new BufferedSource(NUMBERS, EmptyContext.INSTANCE, 4, OverflowPolicy.SUSPEND);
        // Capacity 4 fused with 8 gives 12. A negative request returns the same instance,
        // Integer.MAX_VALUE stays at that limit, and DROP_LATEST takes the new capacity of 2 and
        // shows the policy in the text.
        assertEquals("BufferedSource[capacity=12]", flow.fuse(8, OverflowPolicy.SUSPEND).toString());
        assertSame(flow, flow.fuse(-3, OverflowPolicy.SUSPEND));
        assertEquals(Integer.MAX_VALUE, ((BufferedFlow) flow.fuse(Integer.MAX_VALUE, OverflowPolicy.SUSPEND)).capacity);
        assertEquals("BufferedSource[capacity=2, onBufferOverflow=DROP_LATEST]", flow.fuse(2, OverflowPolicy.DROP_LATEST).toString());
        // A negative capacity of -3 adds nothing to the description.
        assertEquals("BufferedSource[]", new BufferedSource(NUMBERS, EmptyContext.INSTANCE, -3, OverflowPolicy.SUSPEND).toString());
    }

    @Test
    public void collectEmitsEveryValueInOrderThroughSmallBuffer() {
        List<Object> seen = new ArrayList<>();
        Object result = new BufferedSource(NUMBERS, EmptyContext.INSTANCE, 1, OverflowPolicy.SUSPEND)
            .collect((value, completion) -> seen.add(value), CALLER);
        assertSame(UnitValue.INSTANCE, result);
        assertEquals(100, seen.size());
        assertEquals(Arrays.asList(1, 2, 3), seen.subList(0, 3));
        assertEquals(100, seen.get(99));
    }

    @Test
    public void cancelledProducerIsResumedWithItsCause() {
        BufferChannel channel = Channels.create(-2, OverflowPolicy.SUSPEND);
        // This executor runs tasks on the calling thread, so start() and receive() complete
        // synchronously.
        ProducerJob job = new ProducerJob(EmptyContext.INSTANCE.plus(Executor.class, (Executor) Runnable::run), channel);
        // Cancelling before start makes receive() throw IllegalStateException, whose cause carries
        // the message stop.
        job.cancel(new CancellationException("stop"));
        ProduceBlock block = new ProduceBlock(new BufferedSource(NUMBERS, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND), null, (byte) 0);
        job.start(StartMode.ATOMIC, job, block);
        IllegalStateException failed = null;
        try {
            job.receive();
        } catch (IllegalStateException e) {
            failed = e;
        }
        assertEquals("stop", failed.getCause().getMessage());
    }
}
