package unnamed;

/** A layout node's modifier-node chain: g is its head (the outermost node), null when empty. */
public final class tu2 {
    public lo2 g;
}
