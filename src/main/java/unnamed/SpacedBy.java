package unnamed;

/** Arrangement.spacedBy as the player names it (see SpacedArrangement). */
public final class SpacedBy extends SpacedArrangement {
    public SpacedBy(float spaceDp, boolean rtlMirror, Object alignment) {
        super(spaceDp, rtlMirror, alignment);
    }
}
