package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending loader; LoaderContinuation resumes load with its saved frame. */
public interface ItemLoader {
    Object load(Object request, Continuation continuation);
}
