package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation as some compiled launch sites type it (they pass none). */
public interface ContinuationLike extends Continuation<Object> {
}
