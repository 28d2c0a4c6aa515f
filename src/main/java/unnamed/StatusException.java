package unnamed;

import com.google.android.gms.common.api.Status;

/** A Play services call that failed with a status. */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.k + ": " + status.message);
        this.status = status;
    }
}
