/*
 * Mutable holder for one ConfigBuilder, which stays null until it is assigned.
 */
package unnamed;

public final class ConfigHolder {
    public ConfigBuilder config;
}
