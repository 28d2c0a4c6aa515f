package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context attached as a suppressed exception to an uncaught coroutine failure, so the
 * report names the coroutine (kotlinx's DiagnosticCoroutineContextException); it has no stack trace.
 */
public final class ContextDiagnostic extends RuntimeException {
    public ContextDiagnostic(CoroutineContext context) {
        super(context.toString());
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
