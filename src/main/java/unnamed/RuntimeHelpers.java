package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine-context helpers of the runtime. */
public final class RuntimeHelpers {
    /** Arrangement.Top, as the context menu column names it. */
    public static final Arrangement TOP_ARRANGEMENT = Arrangement.TOP;

    private RuntimeHelpers() {
    }

    /** The context of both elements (the second wins for a shared key). */
    public static CoroutineContext combineContext(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
