package unnamed;

/**
 * The alignment lambda of Arrangement.spacedBy as some screens build it (kind 6: start of a row;
 * the boolean form: top of a column). SpacedArrangement packs children from the start for both.
 */
public final class SpacingAlignment {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    public SpacingAlignment(boolean unused) {
        this.kind = (byte) 7;
    }
}
