package unnamed;

/** Arrangement.spacedBy as the build's short name calls it (see SpacedArrangement). */
public final class dh extends SpacedArrangement {
    public dh(float spaceDp, boolean rtlMirror, Object alignment) {
        super(spaceDp, rtlMirror, alignment);
    }
}
