package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending page loader; PagerContinuation resumes load with its saved frame (index, cursor). */
public interface PageLoader {
    Object load(Object params, Continuation continuation);
}
