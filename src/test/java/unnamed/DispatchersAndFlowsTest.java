/*
 * Runs each check inside runBlocking through the run helper, so suspending calls finish before the
 * assertions. The dispatcher tests read the worker thread names seen by withContext blocks, and
 * count how many blocks run at once on a dispatcher limited to one. The flow tests build a
 * transformLatest flow from an upstream and a per-value transform, and a running reduce from a
 * FlowMapper of kind 2. They also call ContextSwitcher.run as a completion action with a failure
 * cause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first commit's dispatchers (Dispatchers.Default and IO) and flow pieces (transformLatest,
 * runningReduce) run real kotlinx coroutines.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchersAndFlowsTest {

    private static Object run(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void defaultAndIoDispatchersRunCoroutinesOnTheSchedulerWorkers() throws Exception {
        // withContext returns the block's result, here the name of the thread it ran on.
        Object onDefault = run((scope, c) -> BuildersKt.withContext(DefaultDispatcher.INSTANCE,
                (s, k) -> Thread.currentThread().getName(), (Continuation) c));
        Object onIo = run((scope, c) -> BuildersKt.withContext(IoDispatcher.instance,
                (s, k) -> Thread.currentThread().getName(), (Continuation) c));
        assertTrue((String) onDefault, ((String) onDefault).startsWith("DefaultDispatcher-worker-"));
        // IO shares the Default worker pool, so its threads carry the same name prefix.
        assertTrue((String) onIo, ((String) onIo).startsWith("DefaultDispatcher-worker-"));
        // Asking for at least each dispatcher's own limit returns the same instance rather than a
        // wrapper: Integer.MAX_VALUE for IO, CORE_POOL_SIZE for Default.
        assertSame(IoDispatcher.instance, IoDispatcher.instance.limitedParallelism(Integer.MAX_VALUE));
        assertSame(DefaultDispatcher.INSTANCE, DefaultDispatcher.INSTANCE.limitedParallelism(SchedulerConfig.CORE_POOL_SIZE));
    }

    @Test
    public void aDispatcherLimitedToOneRunsOneBlockAtATime() throws Exception {
        // A one-slot view of IO, so the launched blocks must run one after another.
        TaskDispatcher one = IoDispatcher.instance.limitedParallelism(1);
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        // runBlocking returns only after its four launched children finish, so most holds its
        // final value at the assertion.
        run((scope, c) -> {
            for (int i = 0; i < 4; i++) {
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, one, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, k) -> {
                    // most keeps the peak of running; any overlap would push it above 1.
                    most.accumulateAndGet(running.incrementAndGet(), Math::max);
                    try {
                        // The sleep blocks the thread, so a second block could only run meanwhile
                        // on another worker, which the limit of one rules out.
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    running.decrementAndGet();
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
        assertEquals(1, most.get());
    }

    @Test
    public void transformLatestDropsTheRunOfAValueWhenTheNextArrives() throws Exception {
        // upstream emits 1, 2, 3 at once; each transform waits 50 ms first, so only 3's run finishes
        FlowTransform upstream = (collector, c) -> FlowKt.emitAll(collector, FlowKt.flowOf(1, 2, 3), c);
        FloatCallbackFunction transform = (collector, value, c) -> FlowKt.emitAll((FlowCollector) collector,
                FlowKt.onEach(FlowKt.flowOf("done " + value), (x, k) -> DelayKt.delay(50, k)), (Continuation) c);
        LatestTransformFlow latest = FlowMergeSupport.createFlow(upstream, transform);
        // toList collects the whole flow into the given list and returns it.
        Object list = run((scope, c) -> FlowKt.toList(latest, new ArrayList<>(), (Continuation) c));
        assertEquals(Arrays.asList("done 3"), list);
    }

    @Test
    public void runningReduceEmitsTheFirstValueThenEachFold() throws Exception {
        List<Object> seen = new ArrayList<>();
        FlowCollector downstream = (value, c) -> {
            seen.add(value);
            return Unit.INSTANCE;
        };
        cl3 accumulator = new cl3();
        accumulator.k = bh0.r;
        kotlin.jvm.functions.Function3 sum = (a, b, c) -> (Integer) a + (Integer) b;
        FlowMapper reduce = new FlowMapper(accumulator, sum, downstream, (byte) 2);
        run((scope, c) -> FlowKt.emitAll(reduce, FlowKt.flowOf(1, 2, 3), (Continuation) c));
        // Folding with sum gives 1, then 1+2=3, then 3+3=6, each emitted downstream as it is
        // produced.
        assertEquals(Arrays.asList(1, 3, 6), seen);
    }

    @Test
    public void onCompletionActionResumesAfterARealSuspensionAndKeepsTheCauseOnFailure() throws Exception {
        java.io.IOException cause = new java.io.IOException("upstream failed");
        // The action suspends for 20 ms, so run must resume after a real suspension rather than a
        // direct return.
        kotlin.jvm.functions.Function3 waits = (collector, c, k) -> DelayKt.delay(20, (Continuation) k);
        // When the action succeeds, the upstream cause is not thrown and the result is Unit.
        assertEquals(Unit.INSTANCE, run((scope, c) -> ContextSwitcher.run(null, waits, cause, (Continuation) c)));
        // This action throws on a Default worker, so its failure crosses a thread switch before
        // reaching run.
        kotlin.jvm.functions.Function3 fails = (collector, c, k) -> BuildersKt.withContext(DefaultDispatcher.INSTANCE, (s, kk) -> {
            throw new IllegalStateException("action failed");
        }, (Continuation) k);
        try {
            run((scope, c) -> ContextSwitcher.run(null, fails, cause, (Continuation) c));
            org.junit.Assert.fail();
        } catch (IllegalStateException e) {
            // kotlinx may hand the failure on as a copy whose cause is the original; one of them carries the cause
            boolean suppressed = false;
            // Walks the cause chain: every link must be the action's failure, and at least one
            // must carry the upstream IOException as suppressed.
            for (Throwable t = e; t != null; t = t.getCause()) {
                assertEquals("action failed", t.getMessage());
                suppressed |= Arrays.asList(t.getSuppressed()).contains(cause);
            }
            assertTrue(suppressed);
        }
    }
}
