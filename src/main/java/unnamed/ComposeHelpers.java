package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Helpers the compiled code calls. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * kotlinx's uncaught coroutine exception path: the context's CoroutineExceptionHandler takes
     * it, else the thread's uncaught exception handler.
     */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
