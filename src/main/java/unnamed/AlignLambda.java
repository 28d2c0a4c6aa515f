package unnamed;

/** The alignment lambda of a spaced arrangement as some screens name it; kind 6 aligns at the start (see SpacedArrangement). */
public final class AlignLambda {
    public final byte kind;

    public AlignLambda(byte kind) {
        this.kind = kind;
    }
}
