package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending retry step: resumed through RetryContinuation2, which passes the frame back in. */
public interface RetrySource {
    Object retry(float value, Continuation continuation);
}
