package unnamed;

/** Arrangement.spacedBy (a gap in dp between children, see SpacedArrangement) under the name some screens use. */
public final class LayoutOptions extends SpacedArrangement {
    public LayoutOptions(float spaceDp, boolean rtlMirror, Object alignment) {
        super(spaceDp, rtlMirror, alignment);
    }
}
