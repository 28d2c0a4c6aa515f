/*
 * Supplies a lazily built coroutine context for a remembered scope and cancels it when the scope
 * is dropped. getCoroutineContext combines baseContext with a fresh child Job and, when
 * baseContext has a FrameClock, a ScopedFrameClock. It caches the result in a volatile field,
 * using a second check under a lock. onFailure and onCancellation route to clearContext, which
 * cancels an existing context or, if none was built yet, stores the EMPTY marker so a later build
 * returns an already cancelled Job.
 */
package unnamed;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class CachedContextProvider extends ScopeHolder implements CoroutineScope, RememberCallbacks {
    /**
     * Marker meaning the scope was left before any context was built; it is compared by identity
     * only.
     */
    public static final PlaceholderContext EMPTY = new PlaceholderContext((byte) 0);
    /**
     * Always this instance; every read-modify-write of cachedContext synchronizes on it.
     */
    public final CachedContextProvider lock;
    public volatile CoroutineContext cachedContext;
    public final CoroutineContext baseContext;

    public CachedContextProvider(CoroutineContext coroutineContext) {
        this.baseContext = coroutineContext;
        this.lock = this;
    }

    public final void clearContext() {
        synchronized (this.lock) {
            CoroutineContext coroutineContext = this.cachedContext;
            // Nothing has been handed out yet, so only the marker is recorded; the cancelled Job
            // is created later in getCoroutineContext.
            if (coroutineContext == null) {
                this.cachedContext = EMPTY;
            } else {
                FlowKt.cancel(coroutineContext, new ScopeLeftCompositionException((byte) 0));
            }
        }
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onFailure() {
        clearContext();
    }

    @Override
    public final void onCancellation() {
        clearContext();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext clockContext;
        CoroutineContext coroutineContext = this.cachedContext;
        // Fast path returns the cached context without locking; both null and EMPTY require a
        // build.
        if (coroutineContext == null || coroutineContext == EMPTY) {
            FrameClock frameClock = (FrameClock) this.baseContext.get(FrameClock.KEY);
            if (frameClock != null) {
                clockContext = new ScopedFrameClock(frameClock, this);
            } else {
                clockContext = EmptyContext.INSTANCE;
            }
            // Re-read under the lock: another thread may have stored a real context since the
            // unlocked read, and in that case it is kept and written back unchanged.
            synchronized (this.lock) {
                coroutineContext = this.cachedContext;
                if (coroutineContext == null) {
                    CoroutineContext coroutineContext2 = this.baseContext;
                    // The new Job is a child of the Job already in baseContext, if any, so
                    // cancelling that parent also cancels work launched here.
                    coroutineContext = coroutineContext2.plus(JobKt.Job((Job) coroutineContext2.get(JobElement.KEY)));
                    coroutineContext = coroutineContext.plus(EmptyContext.INSTANCE).plus(clockContext);
                } else if (coroutineContext == EMPTY) {
                    CoroutineContext coroutineContext3 = this.baseContext;
                    Job job = JobKt.Job((Job) coroutineContext3.get(JobElement.KEY));
                    // Cancelled at once, so anything launched in a scope that already left
                    // composition starts out cancelled.
                    job.cancel(new ScopeLeftCompositionException((byte) 0));
                    coroutineContext = coroutineContext3.plus(job).plus(EmptyContext.INSTANCE).plus(clockContext);
                }
                this.cachedContext = coroutineContext;
            }
        }
        coroutineContext.getClass();
        return coroutineContext;
    }
}
