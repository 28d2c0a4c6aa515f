package unnamed;

import android.os.IBinder;

/** Binder proxy of the Google sign-in service (ISignInService). */
public final class SignInServiceProxy extends BinderSession {
    public SignInServiceProxy(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }
}
