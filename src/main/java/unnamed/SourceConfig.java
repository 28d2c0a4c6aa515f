package unnamed;

/** An Xtream source's server URL, user name and password. */
public final class SourceConfig {
    public final String url;
    public final String username;
    public final String password;

    public SourceConfig(String url, String username, String password) {
        this.url = url;
        this.username = username;
        this.password = password;
    }
}
