package unnamed;

/** A shared marker object; kind tells which one it is. */
public final class LazyInit {
    public final byte kind;

    public LazyInit(byte kind) {
        this.kind = kind;
    }
}
