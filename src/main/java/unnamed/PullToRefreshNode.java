package unnamed;

import kotlinx.coroutines.Job;

/** The pull-to-refresh indicator's node; pendingJob is the animation still running, null when none. */
public class PullToRefreshNode extends NodeBase {
    public Job pendingJob;
}
