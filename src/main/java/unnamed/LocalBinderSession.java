/*
 * A BinderSession that only hands its three constructor arguments to the superclass.
 */
package unnamed;

import android.os.IBinder;

public final class LocalBinderSession
extends BinderSession {
    public LocalBinderSession(IBinder iBinder, String string, byte by) {
        super(iBinder, string, by);
    }
}
