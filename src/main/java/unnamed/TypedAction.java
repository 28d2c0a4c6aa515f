package unnamed;

/** One of the shared instances WindowBoundsProvider's companion holds, told apart by kind. */
public final class TypedAction {
    public final byte kind;

    public TypedAction(byte kind) {
        this.kind = kind;
    }
}
