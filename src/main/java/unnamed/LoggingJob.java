/*
 * A coroutine that hands uncaught exceptions, with its context, to
 * ComposeHelpers.handleCoroutineException and always reports them as handled.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public class LoggingJob extends CoroutineBase {
    @Override
    public final boolean handleException(Throwable th) {
        ComposeHelpers.handleCoroutineException(this.context, th);
        return true;
    }

    public LoggingJob(CoroutineContext cleanupCallback, boolean z) {
        super(cleanupCallback, z);
    }
}
