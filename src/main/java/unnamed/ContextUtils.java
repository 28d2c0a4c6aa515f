package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Coroutine context helpers as LocalLookup's launch and withContext name them, handed on to kotlinx.coroutines. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The context of a new coroutine in scope: the scope's context plus context (kotlinx's newCoroutineContext). */
    public static CoroutineContext newCoroutineContext(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope,
                context == null ? EmptyCoroutineContext.INSTANCE : context);
    }

    /**
     * withContext's merge of the caller's context with the added one when copyable thread-context
     * elements are involved (kotlinx's foldCopies with isNewCoroutine false, the only form withContext uses:
     * the elements are merged, not copied).
     */
    public static CoroutineContext foldCopies(CoroutineContext current, CoroutineContext added, boolean isNewCoroutine) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(current, added);
    }

    /** Installs the context's thread-context elements on this thread; the result restores them. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /**
     * rememberLauncherForActivityResult: a launcher, kept for the call site, that starts the
     * contract's intent from the composition's activity and hands the parsed result to the newest
     * onResult.
     */
    public static ResultLauncher rememberLauncher(ComposeKit contract, ComposeFunction1 onResult, Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.CONTEXT);
        Object launcher = composer.rememberedValue();
        if (launcher == ComposerConstants.EMPTY) {
            launcher = new ResultLauncher(context, contract);
            composer.updateRememberedValue(launcher);
        }
        ((ResultLauncher) launcher).onResult = onResult;
        return (ResultLauncher) launcher;
    }
}
