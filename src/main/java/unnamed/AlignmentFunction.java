package unnamed;

/** The alignment lambda of a spaced arrangement (see SpacedArrangement); kind 6 aligns at the start. */
public final class AlignmentFunction {
    public final byte kind;

    public AlignmentFunction(byte kind) {
        this.kind = kind;
    }
}
