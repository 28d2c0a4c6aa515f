package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

/**
 * The first commit's transformLatest step (ActionDispatchCoroutine) in a real coroutine: every
 * upstream value starts the transform into the downstream collector, and a new value cancels the
 * transform still running for the previous one.
 */
public class TransformLatestTest {

    private static List<Object> collect(FloatCallbackFunction transform, Object... values) throws InterruptedException {
        List<Object> seen = new ArrayList<>();
        FlowCollector<Object> downstream = (value, continuation) -> {
            seen.add(value);
            return Unit.INSTANCE;
        };
        LatestTransform handler = new LatestTransform(transform, FlowKt.flowOf(values)::collect);
        ActionDispatchCoroutine step = new ActionDispatchCoroutine(handler, downstream);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> step.runAlt((CoroutineScope) scope, (Continuation) continuation));
        return seen;
    }

    @Test
    public void everyValueIsTransformed() throws InterruptedException {
        FloatCallbackFunction tenfold = (collector, value, continuation) ->
                ((FlowCollector) collector).emit((Integer) value * 10, (Continuation) continuation);
        assertEquals(List.of(10, 20, 30), collect(tenfold, 1, 2, 3));
    }

    @Test
    public void aNewValueCancelsTheRunningTransform() throws InterruptedException {
        // The transform of every value but the last waits until it is cancelled.
        FloatCallbackFunction waitUnlessLast = (collector, value, continuation) -> (Integer) value < 3
                ? DelayKt.awaitCancellation((Continuation) continuation)
                : ((FlowCollector) collector).emit(value, (Continuation) continuation);
        assertEquals(List.of(3), collect(waitUnlessLast, 1, 2, 3));
    }
}
