package unnamed;

import kotlinx.coroutines.JobNode;

/**
 * kotlinx's JobNode as the compiled handlers extend it: a node on a job's list that the job calls
 * with the cause once it is cancelling ({@link #failWith}); {@link #getParentJob} is the job it is on.
 */
public abstract class CompletionNode extends JobNode {
    public abstract void failWith(Throwable cause);

    public final ParentJob getParentJob() {
        return new ParentJob(getJob());
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        failWith(cause);
    }
}
