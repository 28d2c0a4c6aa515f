package unnamed;

import java.util.Set;

/** Settings a Play services client is built with: the scopes it asks for. */
public class ClientSettings {
    public final Set scopes;

    public ClientSettings(Set scopes) {
        this.scopes = scopes;
    }
}
