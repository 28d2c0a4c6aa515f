package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** kotlin's coroutine intrinsics as the compiled callers call them. */
public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    /** The category of a playback failure (ErrorCategory.of). */
    public static ErrorCategory classify(RenderException error) {
        return ErrorCategory.of(error);
    }

    /** The continuation wrapped by its context's dispatcher (itself when there is none). */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Makes a not yet started coroutine running block on receiver; it completes into completion.
     */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** The slot of a single inset type bit (1 is slot 0, 2 slot 1, ... 512 slot 9). */
    public static int indexOf(int typeBit) {
        if (typeBit <= 0 || typeBit > 512 || Integer.bitCount(typeBit) != 1) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + typeBit);
        }
        return Integer.numberOfTrailingZeros(typeBit);
    }
}
