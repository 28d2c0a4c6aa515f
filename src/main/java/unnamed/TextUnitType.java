package unnamed;

/** The type part of a packed text unit (see PackedUnit): 0 unspecified, 1L << 32 sp, 2L << 32 em. */
public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type == TextStyle.SP ? "Sp" : type == TextStyle.EM ? "Em" : "Unspecified";
    }
}
