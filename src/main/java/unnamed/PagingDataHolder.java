package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspending run step that ResumableContinuation re-enters when it resumes. */
public interface PagingDataHolder {
    /** Runs (or resumes) the step; returns its result or COROUTINE_SUSPENDED. */
    Object run(Continuation continuation);
}
