package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx's flow terminal operators, called as compiled code calls them: with the continuation. */
public final class FlowOps {
    private FlowOps() {
    }

    /** The first value of flow that predicate (a suspend function of the value) accepts. */
    public static Object first(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }
}
