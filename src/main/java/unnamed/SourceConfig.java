package unnamed;

/**
 * An Xtream source's server URL, user name and password, as the Xtream importer reads them
 * ({@link XtreamCredentials} is the one kind).
 */
public abstract class SourceConfig implements Credentials {
    public final String url;
    public final String username;
    public final String password;

    protected SourceConfig(String url, String username, String password) {
        this.url = url;
        this.username = username;
        this.password = password;
    }
}
