package unnamed;

import com.google.android.gms.common.internal.a;

/** A Play services API's connection as its queued calls see it: the service client they run on. */
public final class ApiConnection implements ClientConnection {
    public final a client;

    public ApiConnection(a client) {
        this.client = client;
    }
}
