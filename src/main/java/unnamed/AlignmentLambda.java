package unnamed;

/** The alignment lambda of a spaced arrangement as some screens name it; kind 6 aligns at the start (see SpacedArrangement). */
public final class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }
}
