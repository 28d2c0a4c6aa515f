package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch as the compiled callers call it, with the default-argument mask:
 * bit 1 takes the empty context, bit 2 the DEFAULT start. The block runs on the real kotlinx
 * machinery through its invoke(scope, continuation), so compiled suspend lambdas that build their
 * own frame in invoke start correctly.
 */
public class BuildersKt {
    BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        Function2<CoroutineScope, Object, Object> body = (receiver, continuation) -> block.invoke(receiver, continuation);
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, (Function2) body);
    }
}
