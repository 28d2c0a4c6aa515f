package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * One call queued for a Play services API connection (of a type the queue tells apart): it runs
 * on the connection, reports a failure status or exception to its caller, and registers its
 * pending result with a tracker.
 */
public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    public abstract void reportStatus(Status status);

    public abstract void reportException(Exception exception);

    public abstract void run(ApiConnection connection) throws DeadObjectException;

    public abstract void trackResult(ResultTracker tracker, boolean value);
}
