package unnamed;

/** A feature a Play services API offers (its Feature): its name and the version that brings it. */
public final class CredentialPermission {
    public final long version;
    public final String name;

    public CredentialPermission(long version, String name) {
        this.version = version;
        this.name = name;
    }
}
