package unnamed;

/** One of the shared instances WindowBoundsProvider's companion holds, told apart by kind. */
public final class IndexedHandler {
    public final byte kind;

    public IndexedHandler(byte kind) {
        this.kind = kind;
    }
}
