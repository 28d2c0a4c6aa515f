package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/** Fields of Google sign-in options while they are put together (GoogleSignInOptions.Builder). */
public final class SignInOptionsBuilder {
    public HashSet scopes;
    public HashMap extensions;
    public boolean serverAuthCodeRequested;
    public boolean forceCodeForRefreshToken;
    public boolean idTokenRequested;
    public String serverClientId;
    public Object account;
    public String hostedDomain;
    public String logSessionId;
}
