package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.a;

/**
 * A Play services API method whose result is pending: execute runs it on the service client;
 * setFailed ends it with a failure status, which must not be success.
 */
public abstract class ApiMethodCall extends BasePendingResult {
    public abstract void execute(a client) throws RemoteException;

    public final void setFailed(Status status) {
        if (status.k == 0) {
            throw new IllegalArgumentException("Failed result must not be success");
        }
        c(status);
    }
}
