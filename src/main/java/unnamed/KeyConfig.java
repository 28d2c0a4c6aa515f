package unnamed;

/** Settings carried with a KeyValueEntry. */
public final class KeyConfig {
}
