package unnamed;

import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * A signal that work is done, on a kotlinx CompletableJob: {@link #attach} makes another signal its
 * child, so that cancelling this signal cancels the child and this signal completes only after the
 * child has.
 */
public final class CompletionSignal {
    public final CompletableJob job = JobKt.Job(null);

    public void attach(CompletionSignal child) {
        job.attachChild((ChildJob) child.job);
    }
}
