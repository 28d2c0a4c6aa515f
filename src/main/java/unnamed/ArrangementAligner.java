package unnamed;

/**
 * The alignment lambda of Arrangement.spacedBy as the theme's cards build it (kind 6: start).
 * SpacedArrangement packs children from the start.
 */
public final class ArrangementAligner {
    public final byte kind;

    public ArrangementAligner(byte kind) {
        this.kind = kind;
    }
}
