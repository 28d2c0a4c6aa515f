package unnamed;

import com.google.android.gms.common.api.Status;

/** A Play services result that carries a status. */
public interface StatusProvider {
    Status getStatus();
}
