package unnamed;

/** Arrangement.spacedBy (a gap in dp between children, see SpacedArrangement) under the name some screens use. */
public final class ProgressSpec extends SpacedArrangement {
    public ProgressSpec(float spaceDp, boolean rtlMirror, Object alignment) {
        super(spaceDp, rtlMirror, alignment);
    }
}
