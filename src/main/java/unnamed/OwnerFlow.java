package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a flow collection whose suspend resume(value, flags) runs in the frame
 * ResumableContinuation5: called afresh, or re-entered with that frame when it resumes; answers the
 * result or COROUTINE_SUSPENDED.
 */
public interface OwnerFlow {
    Object resume(Object value, int flags, Continuation<Object> continuation);
}
