package unnamed;

/** One of the shared instances WindowBoundsProvider's companion holds, told apart by kind. */
public final class TypedListener {
    public final byte kind;

    public TypedListener(byte kind) {
        this.kind = kind;
    }
}
