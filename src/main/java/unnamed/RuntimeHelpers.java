package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine-context helpers of the runtime. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The context of both elements (the second wins for a shared key). */
    public static CoroutineContext combineContext(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
