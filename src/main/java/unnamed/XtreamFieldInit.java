package unnamed;

/**
 * The initial value of an Xtream field of the add-or-edit source screen from the credentials being
 * edited (null when adding or for another kind): kind 0 the server, 1 the username, 2 the password.
 */
public final class XtreamFieldInit implements ComposeFunction, ValueSupplier {
    public final XtreamCredentials credentials;
    public final byte kind;

    public XtreamFieldInit(XtreamCredentials credentials, byte kind) {
        this.credentials = credentials;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (credentials == null) {
            return new MutableState("");
        }
        switch (kind) {
            case 0:
                return new MutableState(credentials.server);
            case 1:
                return new MutableState(credentials.username);
            default:
                return new MutableState(credentials.password);
        }
    }
}
