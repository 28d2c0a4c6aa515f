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

    /**
     * Modifier materialisation before a layout node takes a modifier: the chain as given, since
     * every element here makes its node itself (no composed modifiers).
     */
    public static Modifier materializeModifier(Composer composer, Combinable modifier) {
        return (Modifier) modifier;
    }
}
