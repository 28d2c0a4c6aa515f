package unnamed;

/** One of the shared instances WindowBoundsProvider's companion holds, told apart by kind. */
public final class TypedFactory {
    public final byte kind;

    public TypedFactory(byte kind) {
        this.kind = kind;
    }
}
