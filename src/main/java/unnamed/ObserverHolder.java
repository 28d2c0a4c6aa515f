package unnamed;

/** Invalidates a node's drawing when a value it read changes. */
public final class ObserverHolder {
}
