/*
 * ApiCall that runs one ApiMethodCall against a connection's client and turns failures into Status
 * results on that call. IllegalStateException thrown while reporting a failure is logged rather
 * than passed on.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class StatusReportingCall extends ApiCall {

    public final ApiMethodCall taskCompleter;

    public StatusReportingCall(ApiMethodCall call) {
        super(1);
        this.taskCompleter = call;
    }

    @Override
    public final void reportStatus(Status status) {
        try {
            this.taskCompleter.setFailed(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void reportException(Exception exception) {
        // The message is the exception's simple class name, then ": ", then its localized message;
        // for example, an IllegalArgumentException with message "bad" gives
        // "IllegalArgumentException: bad".
        Status status = new Status(10, Strings.concat(exception.getClass().getSimpleName(), ": ", exception.getLocalizedMessage()), null, null);
        try {
            this.taskCompleter.setFailed(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void run(ApiConnection connection) throws DeadObjectException {
        try {
            ApiMethodCall call = this.taskCompleter;
            com.google.android.gms.common.internal.a client = connection.client;
            try {
                call.execute(client);
            } catch (DeadObjectException e) {
                // A dead remote object fails the call and is then rethrown to the caller of run.
                call.setFailed(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e2) {
                // Any other remote failure is only recorded on the call and not rethrown.
                call.setFailed(new Status(8, e2.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e3) {
            reportException(e3);
        }
    }

    @Override
    public final void trackResult(ResultTracker tracker, boolean value) {
        Boolean bool = Boolean.valueOf(value);
        // Records the pending result in the tracker's map with the given flag, then attaches a
        // ResultReleaseListener for the same tracker and result.
        Map map = (Map) tracker.pendingResults;
        BasePendingResult pendingResult = this.taskCompleter;
        map.put(pendingResult, bool);
        pendingResult.a(new ResultReleaseListener(tracker, pendingResult));
    }

}
