package unnamed;

import kotlinx.coroutines.Job;

/** A modifier node's job: the coroutine job it launched; cancel stops it. */
public final class JobImpl implements PendingJob {
    public final Job job;

    public JobImpl(Job job) {
        this.job = job;
    }

    public void cancel() {
        job.cancel(null);
    }
}
