package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * transformLatest: for each upstream value runs transform(collector, value) and cancels the run of
 * the previous value when a new one arrives; built on kotlinx's own transformLatest, buffered with
 * the given capacity and overflow policy and run in the given context.
 */
public final class LatestTransformFlow implements Flow {
    public final Flow flow;

    public LatestTransformFlow(FloatCallbackFunction transform, FlowTransform upstream, CoroutineContext context, int capacity, OverflowPolicy policy) {
        Flow source = upstream::transform;
        this.flow = FlowKt.flowOn(FlowKt.buffer(FlowKt.transformLatest(source, transform), capacity, policy.overflow), context);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
