package unnamed;

/** One of the shared instances WindowBoundsProvider's companion holds, told apart by kind. */
public final class TypedCallback {
    public final byte kind;

    public TypedCallback(byte kind) {
        this.kind = kind;
    }
}
