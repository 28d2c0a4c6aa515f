package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** The key of kotlinx's Job in a coroutine context, under the name its callers use. */
public final class JobElement {
    public static final CoroutineContext.Key KEY = Job.Key;

    private JobElement() {
    }
}
