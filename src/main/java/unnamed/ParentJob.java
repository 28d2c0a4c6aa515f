package unnamed;

import kotlinx.coroutines.Job;

/** The job a completion node is installed on (kotlinx's JobNode.job), as the compiled handlers read it. */
public final class ParentJob {
    public final Job job;

    public ParentJob(Job job) {
        this.job = job;
    }
}
