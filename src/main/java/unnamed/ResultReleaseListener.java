package unnamed;

import com.google.android.gms.common.api.Status;

/** Removes a pending result from its tracker once the result completes. */
public final class ResultReleaseListener {
    public final ResultTracker tracker;
    public final Object result;

    public ResultReleaseListener(ResultTracker tracker, Object result) {
        this.tracker = tracker;
        this.result = result;
    }

    public void onComplete(Status status) {
        tracker.pendingResults.remove(result);
    }
}
