package unnamed;

/** Ties an upstream flow to the ThreadStore (kind 3) that shares it (kind 14, the only kind made). */
public final class MultiHandler {
    public final Object owner;
    public final Upstream upstream;
    public final byte kind;

    public MultiHandler(Object owner, Upstream upstream, byte kind) {
        this.owner = owner;
        this.upstream = upstream;
        this.kind = kind;
    }
}
