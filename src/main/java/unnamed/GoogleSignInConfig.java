/*
 * Holds a shared default SignInOptions built with byte 1, and creates profile and email Scope
 * objects when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleSignInConfig {
    public static final SignInOptions DEFAULT_OPTIONS = new SignInOptions((byte) 1);

    static {
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
