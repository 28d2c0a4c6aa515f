package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/**
 * A standalone coroutine started lazily (kotlinx's LazyStandaloneCoroutine): run() is its start,
 * called by kotlinx when the job starts; completeExceptionally ends the coroutine with a failure.
 */
public abstract class CoroutineTask extends LoggingJob {
    public CoroutineTask(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    public abstract void run();

    @Override
    protected final void onStart() {
        run();
    }

    public final void completeExceptionally(CompletionFailure failure) {
        resumeWith(ResultKt.createFailure(failure.exception));
    }
}
