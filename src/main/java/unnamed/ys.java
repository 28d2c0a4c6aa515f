package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/** The thread-context elements of a context, counted once ahead so emits can switch to it fast (kotlinx threadContextElements); E is onGloballyPositioned. */
public final class ys {
    private ys() {
    }

    public static Object J(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    /** kotlinx's withContextUndispatched, for pe2.e0. */
    static Object undispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }

    /** Modifier.onGloballyPositioned: onPositioned gets the node's coordinates after each placement. */
    public static Modifier E(mo2 modifier, lb1 onPositioned) {
        return ((Modifier) modifier).then(new PositionedElement(onPositioned));
    }
}
