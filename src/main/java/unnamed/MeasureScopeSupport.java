package unnamed;

/**
 * What the lazy layout's measure scope makes sure of before it builds its item cache: the
 * compiled library loaded its map sentinels there; the maps here need no set-up.
 */
public final class MeasureScopeSupport {
    private MeasureScopeSupport() {
    }

    public static void ensureInitialized() {
    }
}
