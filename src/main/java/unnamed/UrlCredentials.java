package unnamed;

/** {@link SourceConfig} (Xtream server, user, password) under the name the repository gives it. */
public abstract class UrlCredentials extends SourceConfig {
    protected UrlCredentials(String url, String username, String password) {
        super(url, username, password);
    }
}
