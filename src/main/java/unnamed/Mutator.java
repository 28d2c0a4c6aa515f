package unnamed;

import kotlinx.coroutines.Job;

/** A running mutation of a MutatorMutex: its priority and the job that does it. */
public final class Mutator {
    public final MutationPriority priority;
    public final Job job;

    /** A mutation of the default priority. */
    public Mutator(Job job) {
        this(MutationPriority.Default, job);
    }

    public Mutator(MutationPriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
