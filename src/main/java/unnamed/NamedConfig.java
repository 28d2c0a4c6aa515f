package unnamed;

/** A source's name and its configuration text, as decrypted from a shared source. */
public final class NamedConfig {
    public final String name;
    public final String config;

    public NamedConfig(String name, String config) {
        this.name = name;
        this.config = config;
    }
}
