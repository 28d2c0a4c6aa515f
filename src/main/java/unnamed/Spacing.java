package unnamed;

/** Arrangement.spacedBy as the parental screen names it (see SpacedArrangement). */
public final class Spacing extends SpacedArrangement {
    public Spacing(float spaceDp, boolean rtlMirror, Object alignment) {
        super(spaceDp, rtlMirror, alignment);
    }
}
