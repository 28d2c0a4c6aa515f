package unnamed;

/** A colour packed into a long, as an animated colour value carries it; equal when the packed values are. */
public final class QualifiedColor {
    public final long packed;

    public QualifiedColor(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedColor && ((QualifiedColor) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
