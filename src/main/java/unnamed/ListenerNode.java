package unnamed;

/** One listener in a future's listener list. */
public final class ListenerNode {
}
