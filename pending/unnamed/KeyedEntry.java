package unnamed;

/**
 * A CleanupCallback that also exposes a ContextElementKey.
 */
public interface KeyedEntry extends CleanupCallback {
    ContextElementKey getKey();
}
