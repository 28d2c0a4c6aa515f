package unnamed;

import android.os.IBinder;

/** Proxy of a Play services binder interface: the remote binder and its interface descriptor. */
public class BinderSession extends BinderProxyBase {
    public final byte kind;

    public BinderSession(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
