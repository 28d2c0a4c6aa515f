package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx's MutableSharedFlow as the Java frames name it; suspendEmit(flow, collector, frame) is
 * its collect: it hands every value on to collector until the collecting coroutine is cancelled,
 * and never returns normally.
 */
public interface MutableSharedFlow extends kotlinx.coroutines.flow.MutableSharedFlow {
    static Object suspendEmit(kotlinx.coroutines.flow.MutableSharedFlow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
