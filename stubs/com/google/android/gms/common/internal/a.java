// Stand-in for Google Play services' GmsClient base (obfuscated "a"; not served by any registry):
// only the members the app's clients override. Without Play services no client ever connects.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class a {
    public final Context context;
    public final int serviceId;
    /** The service id as telemetry records carry it. */
    public final short z;
    /** Call reporting settings Play services sends on connect; none without it. */
    public unnamed.ConnectionSettings E;

    protected a(Context context, Looper looper, int serviceId, Object settings, Object connected, Object failed) {
        this.context = context;
        this.serviceId = serviceId;
        this.z = (short) serviceId;
    }

    /** Minimum Play services version. */
    public abstract int e();

    /** Service interface for a binder. */
    public abstract IInterface m(IBinder binder);

    /** Features the client needs. */
    public Object[] o() {
        return new Object[0];
    }

    /** Extra arguments sent on connect. */
    public Bundle p() {
        return new Bundle();
    }

    /** Service descriptor. */
    public abstract String r();

    /** Start action of the service. */
    public abstract String s();

    public boolean t() {
        return false;
    }

    public boolean u() {
        return false;
    }

    /** The connected service interface (getService); without Play services no client is connected. */
    public IInterface q() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }

    /** Whether a connection is being set up; never without Play services. */
    public boolean f() {
        return false;
    }
}
