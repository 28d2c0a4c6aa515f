package unnamed;

/** Google sign-in options (kind 1: the default sign-in). */
public final class SignInOptions {
    public final byte kind;

    public SignInOptions(byte kind) {
        this.kind = kind;
    }
}
