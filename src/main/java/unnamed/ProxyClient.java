package unnamed;

import android.os.IBinder;

/** Binder proxy of the Google identity sign-in service. */
public final class ProxyClient extends BinderSession {
    public ProxyClient(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }
}
