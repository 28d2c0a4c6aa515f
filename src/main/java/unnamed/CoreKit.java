package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Coroutine intrinsics as LocalLookup names them, handed on to kotlin's. */
public final class CoreKit {
    private CoreKit() {
    }

    /** The suspend block with receiver as a new, not yet started coroutine completing into completion. */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** The continuation wrapped by its context's dispatcher, so resuming it dispatches. */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The scoped block started in the caller's thread (see ScopeCoroutine.startUndispatched). */
    public static Object startUndispatched(ScopeCoroutine coroutine, boolean alwaysThrow, Object receiver, ComposeFunction2 block) {
        return coroutine.startUndispatched(alwaysThrow, receiver, block);
    }
}
