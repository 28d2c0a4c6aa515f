package unnamed;

/** Arrangement.spacedBy as some screens name it: children packed from the start with a fixed gap (see SpacedArrangement). */
public final class SpecData extends SpacedArrangement {
    public SpecData(float spaceDp, boolean rtlMirror, Object alignment) {
        super(spaceDp, rtlMirror, alignment);
    }
}
