/*
 * Builds one shared ConfigOptions when the class loads, and attaches a platform only when
 * Platform.isAvailable() reports one.
 */
package unnamed;

public final class DefaultsHolder {
    public static final ConfigOptions DEFAULT_CONFIG;

    static {
        ConfigOptions options = new ConfigOptions(((byte)9), '\0');
        options.platform = Platform.isAvailable() ? options.buildPlatform() : null;
        DEFAULT_CONFIG = options;
    }
}
