/*
 * Play services client for the sign-in service. Its constructor merges any given
 * GoogleSignInOptions with the scopes in the client settings into a final options object. Fields
 * are copied from the given options, or an empty scope set and extension map are used when none
 * are given. The log session id is always replaced with a fresh token. Each settings scope is
 * added, scope w is dropped when x is also present, and v is added when an id token is requested
 * and either no account is set or the scope set is non-empty. The other methods supply the base
 * class with a fixed value, the service interface and start action strings, and the binder
 * wrapper.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SignInClient extends com.google.android.gms.common.internal.a {

    public final GoogleSignInOptions signInOptions;

    public SignInClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options, ClientConnection callbacks, ClientConnection failureListener) {
        super(context, looper, 91, settings, callbacks, failureListener);
        // The settings scopes are read as a raw Set and must hold Scope objects, as the cast in
        // the loop below requires.
        Set set = (Set) settings.scopes;
        SignInOptionsBuilder builder;
        if (options != null) {
            builder = new SignInOptionsBuilder();
            builder.scopes = new HashSet();
            builder.extensions = new HashMap();
            // Overwrites the empty set made two lines above with a copy of the given options'
            // scopes, so the builder never shares that set.
            builder.scopes = new HashSet(options.l);
            builder.serverAuthCodeRequested = options.o;
            builder.forceCodeForRefreshToken = options.p;
            builder.idTokenRequested = options.n;
            builder.serverClientId = options.q;
            builder.account = options.m;
            builder.hostedDomain = options.r;
            builder.extensions = GoogleSignInOptions.c(options.s);
            builder.logSessionId = options.t;
        } else {
            builder = new SignInOptionsBuilder();
            builder.scopes = new HashSet();
            builder.extensions = new HashMap();
        }
        // Runs for both branches, so a log session id from the given options never survives.
        builder.logSessionId = TokenGenerator.generateToken();
        if (!set.isEmpty()) {
            for (Scope scope : (Set<Scope>) set) {
                // The array is empty, so each pass adds only the one settings scope.
                Scope[] scopeArr = new Scope[0];
                HashSet hashSet = builder.scopes;
                hashSet.add(scope);
                hashSet.addAll(Arrays.asList(scopeArr));
            }
        }
        HashSet hashSet2 = builder.scopes;
        if (hashSet2.contains(GoogleSignInOptions.x)) {
            Scope scope = GoogleSignInOptions.w;
            if (hashSet2.contains(scope)) {
                hashSet2.remove(scope);
            }
        }
        // For example, with an id token requested and an account set, v is added only if some
        // scope is already present; with no account, it is added even to an empty set.
        if (builder.idTokenRequested && (builder.account == null || !hashSet2.isEmpty())) {
            hashSet2.add(GoogleSignInOptions.v);
        }
        // The scopes are copied into a list from a HashSet, so their order is not fixed.
        this.signInOptions = new GoogleSignInOptions(3, new ArrayList(hashSet2), builder.account, builder.idTokenRequested, builder.serverAuthCodeRequested, builder.forceCodeForRefreshToken, builder.serverClientId, builder.hostedDomain, builder.extensions, builder.logSessionId);
    }

    @Override
    public final int e() {
        return 12451000;
    }

    @Override
    public final IInterface m(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Reuses a same-process interface already of the proxy type; otherwise it wraps the binder
        // in a new proxy with the same descriptor that r returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        return queryLocalInterface instanceof SignInServiceProxy ? (SignInServiceProxy) queryLocalInterface : new SignInServiceProxy(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", (byte) 1);
    }

    @Override
    public final String r() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

}
