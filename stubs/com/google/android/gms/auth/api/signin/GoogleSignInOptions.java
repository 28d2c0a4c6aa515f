// Stand-in for Google Sign-In options (Play services; not served by any registry): only the members the app calls.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** What a Google sign-in asks for: scopes, account, ID token, server auth code, … */
public final class GoogleSignInOptions {
    public static final Scope v = new Scope("openid", 1);
    public static final Scope w = new Scope("https://www.googleapis.com/auth/games_lite", 1);
    public static final Scope x = new Scope("https://www.googleapis.com/auth/games", 1);

    public final int version;
    public final ArrayList l;
    public final Object m;
    public final boolean n;
    public final boolean o;
    public final boolean p;
    public final String q;
    public final String r;
    public final Map s;
    public final String t;

    public GoogleSignInOptions(int version, ArrayList scopes, Object account, boolean idTokenRequested, boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, Map extensions, String logSessionId) {
        this.version = version;
        this.l = scopes;
        this.m = account;
        this.n = idTokenRequested;
        this.o = serverAuthCodeRequested;
        this.p = forceCodeForRefreshToken;
        this.q = serverClientId;
        this.r = hostedDomain;
        this.s = extensions;
        this.t = logSessionId;
    }

    /** A mutable copy of the extensions. */
    public static HashMap c(Map extensions) {
        return extensions == null ? new HashMap() : new HashMap(extensions);
    }
}
