package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** kotlinx job operations on a coroutine context, as the compiled callers name them. */
public final class FlowKt {
    private FlowKt() {
    }

    /** Cancels the context's job (if any) with the given cause. */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** Throws the job's CancellationException when the context's job is no longer active. */
    public static void checkActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
