package unnamed;

/**
 * The initial value of a portal field of the add-or-edit source screen from the portal credentials
 * being edited (null when adding or for another kind): kind 0 the portal address, 1 the MAC address.
 */
public final class PortalFieldInit implements ComposeFunction, ValueSupplier {
    public final StalkerCredentials credentials;
    public final byte kind;

    public PortalFieldInit(StalkerCredentials credentials, byte kind) {
        this.credentials = credentials;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (credentials == null) {
            return new MutableState("");
        }
        return new MutableState(kind == 0 ? credentials.portal : credentials.mac);
    }
}
