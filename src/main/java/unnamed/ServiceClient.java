/*
 * Binds to the Google Play services identity sign-in service: its overrides supply the binder
 * interface descriptor, the start action, a proxy for the returned binder and fixed values for the
 * rest.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ServiceClient extends com.google.android.gms.common.internal.a {
    /**
     * One Bundle per client, returned by every p() call; nothing here fills it.
     */
    public final Bundle extras = new Bundle();

    public ServiceClient(Context context, Looper looper, ClientConfig settings, ClientRecord connectedListener, ClientRecord failedListener) {
        super(context, looper, 212, settings, connectedListener, failedListener);
    }

    @Override
    public final int e() {
        return 17895000;
    }

    @Override
    public final IInterface m(IBinder binder) {
        // queryLocalInterface returns an in-process implementation when there is one; otherwise
        // the binder is wrapped in a ProxyClient bound to the same descriptor r() returns.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
        if (local instanceof ProxyClient) {
            return (ProxyClient) local;
        }
        return new ProxyClient(binder, "com.google.android.gms.auth.api.identity.internal.ISignInService", (byte) 1);
    }

    @Override
    public final TelemetrySource[] o() {
        return FieldUtils.TELEMETRY_SOURCES;
    }

    @Override
    public final Bundle p() {
        return this.extras;
    }

    @Override
    public final String r() {
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }

    @Override
    public final boolean t() {
        return true;
    }

    @Override
    public final boolean u() {
        return true;
    }
}
