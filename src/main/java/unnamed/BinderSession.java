package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Proxy of a Play services binder interface: the remote binder and its interface descriptor. */
public class BinderSession implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public BinderSession(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
