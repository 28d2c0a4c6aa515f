package unnamed;

/** An Xtream Codes account: server URL, user name and password. toString hides the password. */
public final class XtreamCredentials extends UrlCredentials {
    /** The server URL ({@link SourceConfig#url}). */
    public final String server;

    public XtreamCredentials(String server, String username, String password) {
        super(server, username, password);
        this.server = server;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof XtreamCredentials)) {
            return false;
        }
        XtreamCredentials that = (XtreamCredentials) other;
        return server.equals(that.server) && username.equals(that.username) && password.equals(that.password);
    }

    @Override
    public int hashCode() {
        return (server.hashCode() * 31 + username.hashCode()) * 31 + password.hashCode();
    }

    @Override
    public String toString() {
        return "Xtream(server=" + server + ", username=" + username + ", password=***)";
    }
}
