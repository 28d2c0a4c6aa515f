package unnamed;

import kotlin.coroutines.Continuation;

/** Helpers the compiled code calls. */
public final class FocusUtils {
    private FocusUtils() {
    }

    /** Same as CloseUtils.resumeCancellable. */
    public static void resumeCancellable(Continuation continuation, Object result) {
        CloseUtils.resumeCancellable(continuation, result);
    }

    /** Same as Closeables.closeFinally (kotlin's use { } ending). */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }
}
