package unnamed;

/**
 * Arrangement.spacedBy: children packed from the start with a fixed gap in dp. The alignment
 * lambda the code passes (a merged lambda class whose kind 6 is the start alignment) places the
 * packed group at the start, as the plain arrangement does.
 */
public class SpacedArrangement extends Arrangement {
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float spaceDp, boolean rtlMirror, Object alignment) {
        super(START, spaceDp);
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
