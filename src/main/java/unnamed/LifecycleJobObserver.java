/*
 * Lifecycle observer that runs a block in a coroutine between two chosen events. On startEvent it
 * launches the block in scope and stores the job in jobHolder. On stopEvent it cancels and clears
 * that job. On ON_DESTROY it resumes the waiting continuation with Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class LifecycleJobObserver implements LifecycleObserver {
    public final LifecycleEvent startEvent;
    public final JobHolder jobHolder;
    public final CoroutineScope scope;
    public final LifecycleEvent stopEvent;
    public final CancellableContinuation continuation;
    public final LockHandle lock;
    public final ComposeLambda2 block;

    public LifecycleJobObserver(LifecycleEvent lifecycleEvent, JobHolder jobHolder, CoroutineScope sessionProvider, LifecycleEvent lifecycleEvent2, CancellableContinuation cancellableContinuation, LockHandle lockHandle, ComposeLambda2 composeLambda2) {
        this.startEvent = lifecycleEvent;
        this.jobHolder = jobHolder;
        this.scope = sessionProvider;
        this.stopEvent = lifecycleEvent2;
        this.continuation = cancellableContinuation;
        this.lock = lockHandle;
        this.block = composeLambda2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        LifecycleEvent lifecycleEvent2 = this.startEvent;
        JobHolder jobHolder = this.jobHolder;
        if (lifecycleEvent == lifecycleEvent2) {
            // Returning here means a start event is never also checked against stopEvent or
            // ON_DESTROY.
            jobHolder.job = ContinuationResult.launch(this.scope, null, null, new AppActionCoroutine(this.lock, this.block, null, (byte) 11), 3);
            return;
        }
        // These checks are not exclusive: if stopEvent is ON_DESTROY, one call both cancels the
        // job and resumes the continuation.
        if (lifecycleEvent == this.stopEvent) {
            Job deferred = (Job) jobHolder.job;
            if (deferred != null) {
                deferred.cancel(null);
            }
            jobHolder.job = null;
        }
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.continuation.resume(Unit.INSTANCE);
        }
    }
}
