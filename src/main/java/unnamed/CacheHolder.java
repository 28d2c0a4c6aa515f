package unnamed;

/** A shared default instance ComposeHelpers2 keeps as its default cache key. */
public final class CacheHolder {
}
