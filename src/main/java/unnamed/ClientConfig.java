package unnamed;

import java.util.Set;

/** The same client settings as ClientSettings, under the name the identity client uses. */
public final class ClientConfig extends ClientSettings {
    public ClientConfig(Set scopes) {
        super(scopes);
    }
}
