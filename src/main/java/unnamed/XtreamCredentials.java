package unnamed;

/** An Xtream Codes account: server URL, user name and password. toString hides the password. */
public final class XtreamCredentials implements Credentials {
    public final String server;
    public final String username;
    public final String password;

    public XtreamCredentials(String server, String username, String password) {
        this.server = server;
        this.username = username;
        this.password = password;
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
