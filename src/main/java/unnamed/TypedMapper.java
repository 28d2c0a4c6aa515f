package unnamed;

/** One of the shared instances WindowBoundsProvider's companion holds, told apart by kind. */
public final class TypedMapper {
    public final byte kind;

    public TypedMapper(byte kind) {
        this.kind = kind;
    }
}
